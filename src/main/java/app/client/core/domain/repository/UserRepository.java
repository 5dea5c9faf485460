package app.client.core.domain.repository;

/**
 * The user repository as the auth screens name it. Its one implementation is
 * app.ellerel.vpn.billing.purchase.UserRepository, which holds the logic.
 */
public interface UserRepository {
}
