package com.aldatia.base_app.task;

/**
 * Has no state or methods. Its one shared instance is created at class load.
 */
public final class TaskFactory {
    public static final TaskFactory instance = new TaskFactory();

    // Do not allow creating instances
    private TaskFactory() {
    }
}
