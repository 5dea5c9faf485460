/*
 * Value object that pairs a Server, which may be null, with a changed flag; equality, hashing and
 * the readable form are all built from both fields.
 */
package app.events;

import app.ellerel.vpn.domain.model.Server;

import j.n.b.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class ServerEvent {
    public final boolean changed;
    public final Server server;

    /**
     * The third parameter is not read.
     */
    public ServerEvent(Server server, boolean changed, e_2 marker) {
        this.server = server;
        this.changed = changed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ServerEvent) && Intrinsics.areEqual(this.server, ((ServerEvent) obj).server) && this.changed == ((ServerEvent) obj).changed;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Server server = this.server;
        // A null server hashes as 0, and multiplying by 31 before adding the flag keeps the two
        // fields apart: a server hashing to 2 with changed true gives 2*31+1 = 63.
        int hashCode = (server != null ? server.hashCode() : 0) * 31;
        return hashCode + (this.changed ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ServerEvent(value=");
        builder.append(this.server);
        builder.append(", change=");
        builder.append(this.changed);
        builder.append(")");
        return builder.toString();
    }
}
