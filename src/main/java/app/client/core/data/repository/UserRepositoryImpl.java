package app.client.core.data.repository;

import app.client.core.domain.repository.UserRepository;

/**
 * Names the same repository; app.ellerel.vpn.billing.purchase.UserRepository extends it.
 */
public abstract class UserRepositoryImpl implements UserRepository {
}
