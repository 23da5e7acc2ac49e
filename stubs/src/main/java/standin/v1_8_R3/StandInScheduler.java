// Stand-in of the server's scheduler for the ItemEdit plugin: tasks run on the server tick (asynchronous
// ones too); a task scheduled with delay d runs d ticks later (at least on the next tick), a timer then
// every period ticks; a cancelled task never runs again; an exception in a task is printed.
package standin.v1_8_R3;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class StandInScheduler implements BukkitScheduler {
    private final List<Task> tasks = new ArrayList<Task>();
    private long currentTick;
    private int nextId = 1;

    private final class Task implements BukkitTask {
        final int id = nextId++;
        final Runnable runnable;
        final long period;
        long nextRun;
        volatile boolean cancelled;

        Task(Runnable runnable, long delay, long period) {
            this.runnable = runnable;
            this.period = period;
            this.nextRun = currentTick + Math.max(0, delay);
        }

        @Override
        public int getTaskId() {
            return id;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }

    private synchronized BukkitTask schedule(Plugin plugin, Runnable runnable, long delay, long period) {
        if (plugin == null || runnable == null) {
            throw new IllegalArgumentException("Plugin and task cannot be null");
        }
        Task task = new Task(runnable, delay, period);
        tasks.add(task);
        return task;
    }

    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        return schedule(plugin, task, delay, -1);
    }

    @Override
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        return schedule(plugin, task, delay, Math.max(1, period));
    }

    @Override
    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        return schedule(plugin, task, 0, -1);
    }

    @Override
    public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
        return schedule(plugin, task, delay, Math.max(1, period));
    }

    /** One tick: runs the tasks that are due, in the order they were scheduled. */
    void tick() {
        List<Task> due;
        synchronized (this) {
            currentTick++;
            due = new ArrayList<Task>(tasks);
        }
        for (Task t : due) {
            if (t.cancelled || t.nextRun > currentTick) {
                continue;
            }
            try {
                t.runnable.run();
            } catch (Throwable e) {
                StandInServer.printError(e);
            }
            if (t.period > 0) {
                t.nextRun = currentTick + t.period;
            } else {
                t.cancelled = true;
            }
        }
        synchronized (this) {
            for (int i = tasks.size() - 1; i >= 0; i--) {
                if (tasks.get(i).cancelled) {
                    tasks.remove(i);
                }
            }
        }
    }

    synchronized void cancelAll() {
        for (Task t : tasks) {
            t.cancelled = true;
        }
        tasks.clear();
    }
}
