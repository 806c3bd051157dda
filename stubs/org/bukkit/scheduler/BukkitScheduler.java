package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

/** Stand-in for Bukkit's scheduler: keeps repeating tasks and runs the due ones on each tick. */
public class BukkitScheduler
{
    public static class Task
    {
        public Runnable runnable;
        public long delay, period, next;
    }

    public final List<Task> tasks = new ArrayList<Task>();
    private long currentTick;

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable runnable, long delay, long period)
    {
        Task task = new Task();
        task.runnable = runnable;
        task.delay = delay;
        task.period = period;
        task.next = currentTick + delay;
        tasks.add(task);
        return tasks.size();
    }

    /** Advances the server by one tick and runs each task that is due. */
    public void tick()
    {
        currentTick++;
        for (Task task : tasks)
        {
            if (currentTick >= task.next)
            {
                task.next += task.period;
                task.runnable.run();
            }
        }
    }
}
