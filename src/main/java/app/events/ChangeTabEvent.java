/*
 * Immutable event that carries a tab index. Equality and hashing use only that index, so two
 * events for the same tab compare equal and fall into the same hash bucket.
 */
package app.events;

public final class ChangeTabEvent {
    /**
     * Shared instance for tab index 1.
     */
    public static final ChangeTabEvent DEFAULT = new ChangeTabEvent(1);
    public final int tabIndex;

    public ChangeTabEvent(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ChangeTabEvent) && this.tabIndex == ((ChangeTabEvent) obj).tabIndex;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The index is the hash itself, so index 3 hashes to 3.
        return this.tabIndex;
    }

    @Override
    public String toString() {
        return new StringBuilder("ChangeTabEvent(tabIndex=").append(this.tabIndex).append(")").toString();
    }
}
