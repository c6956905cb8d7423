package viewmodel

import com.selsabex.data.repository.Repository

/** The portal splash login keeps the same state as the native one. */
class SplashLoginIonicViewModel(repository: Repository) : SplashLoginViewModel(repository)
