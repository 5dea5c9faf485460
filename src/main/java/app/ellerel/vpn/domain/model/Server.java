/*
 * Immutable server entry. equals and hashCode cover all four fields through null-tolerant Objects
 * methods, so Servers built from documents with identical values compare equal and can serve as
 * set or map keys.
 */
package app.ellerel.vpn.domain.model;

/**
 * A VPN server from the servers collection: where it is and whether it needs premium.
 */
public final class Server {
    public final String countryCode;
    public final String country;
    public final String state;
    /**
     * Nullable: a missing flag stays null, which equals treats as different from false.
     */
    public final Boolean premium;

    public Server(String countryCode, String country, String state, Boolean premium) {
        this.countryCode = countryCode;
        this.country = country;
        this.state = state;
        this.premium = premium;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getState() {
        return this.state;
    }

    public final Boolean getPremium() {
        return this.premium;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Server)) {
            return false;
        }
        Server other = (Server) obj;
        // Objects.equals treats two nulls as equal, so documents that both lack a field still
        // match on it.
        return java.util.Objects.equals(countryCode, other.countryCode)
                && java.util.Objects.equals(country, other.country)
                && java.util.Objects.equals(state, other.state)
                && java.util.Objects.equals(premium, other.premium);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, keeping the two consistent.
        return java.util.Objects.hash(countryCode, country, state, premium);
    }
}
