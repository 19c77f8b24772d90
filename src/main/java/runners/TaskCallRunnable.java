package runners;

import java.util.concurrent.Callable;

import tasks.TaskImpl;

/**
 * Runs a callable and completes the task with its value or its exception.
 */
public final class TaskCallRunnable implements Runnable {
    private final TaskImpl task;
    private final Callable<?> callable;

    public TaskCallRunnable(TaskImpl task, Callable<?> callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            task.setResult(callable.call());
        } catch (Exception e) {
            task.setException(e);
        } catch (Throwable t) {
            task.setException(new RuntimeException(t));
        }
    }
}
