/*
 * Builds the dialog manager through AppModule from an existing Repository and
 * ApplicationStatusManager, so both must already be available. The module adds the process
 * lifecycle owner itself, and null is rejected with NullPointerException.
 */
package app.di2;

import com.selsabex.data.repository.Repository;
import com.selsabex.utils.interfaces.ApplicationStatusManager;
import com.selsabex.utils.interfaces.DialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DialogManagerFactory implements Factory {
    public static DialogManager provideDialogManager(AppModule appModule, Repository repository, ApplicationStatusManager applicationStatusManager) {
        return (DialogManager) Preconditions.checkNotNullFromProvides(appModule.provideDialogManager(repository, applicationStatusManager));
    }
}
