/*
 * Timer state that FrameScheduler reads: the TimerSet store scanned in runFrame, and a deadline
 * that -1 marks as unset.
 */
package app.frame.tree;

import app.collections.map.MapDefaults;
import app.collections.map.TimerSet;

public final class FrameTimer {
    public final TimerSet store;
    public long lastTime;
    public long period;
    public long deadline;

    public FrameTimer() {
        TimerSet emptySet = MapDefaults.empty;
        this.store = new TimerSet();
        deadline = -1L;
        lastTime = 0L;
        period = 0L;
    }
}
