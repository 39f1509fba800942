/*
 * Runnable that reports a module as completed to a ModuleManager by id and name. A
 * LocalTestingException from that call is logged at level 5 instead of being thrown, so the thread
 * running the task carries on.
 */
package unnamed;

import com.google.android.play.core.common.LocalTestingException;

public final class NotifyModuleTask implements Runnable {
    public final ModuleManager manager;
    public final int moduleId;
    public final String moduleName;

    public NotifyModuleTask(ModuleManager moduleManager, int moduleId, String moduleName) {
        this.manager = moduleManager;
        this.moduleId = moduleId;
        this.moduleName = moduleName;
    }

    @Override
    public final void run(){
        ModuleManager moduleManager = this.manager;
        int moduleId = this.moduleId;
        String moduleName = this.moduleName;
        // getClass() fails with a NullPointerException for a null manager, before the notify call
        // is attempted.
        moduleManager.getClass();
        try {
            moduleManager.notifyModuleCompleted(moduleId, moduleName);
        } catch (LocalTestingException e) {
            ModuleManager.LOGGER.log(5, "notifyModuleCompleted failed", new Object[]{e});
        }
    }
}
