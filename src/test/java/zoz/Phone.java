package zoz;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;

/**
 * The MIDlet as MicroEmulator runs it headless, started the way its users start it. Each start
 * loads the MIDlet class anew, so its static state is fresh; restart() keeps the record store.
 */
class Phone {

    private static Phone last;

    final MIDlet midlet;

    private Phone() throws Exception {
        midlet = MIDletBridge.getCurrentMIDlet();
        last = this;
        // the canvas's first paint reads the record store
        for (int i = 0; i < 500 && i("xy") == 0; i++) {
            Thread.sleep(20);
        }
        settle();
    }

    static Phone start() throws Exception {
        System.setProperty("java.awt.headless", "true");
        if (last != null && last.running()) {
            last.call("quit", Boolean.TRUE);
        }
        Headless.main(new String[] {"--rms", "memory", "zoz.Megallok"});
        return new Phone();
    }

    /** The user leaves the MIDlet and starts it again over the same record store. */
    Phone restart() throws Exception {
        call("quit", Boolean.TRUE);
        ((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
        return new Phone();
    }

    /** Releases each key in turn (digits, '*', '#'), as the keypad sends them. */
    Phone keys(String keys) throws Exception {
        for (int i = 0; i < keys.length(); i++) {
            display().keyReleased(keys.charAt(i));
            settle();
        }
        return this;
    }

    /**
     * Waits until the events queued so far have run, then until the repaints that they asked for
     * have run too.
     */
    void settle() throws Exception {
        for (int round = 0; round < 2 && display() != null; round++) {
            await(r -> display().getDisplay().callSerially(r));
        }
    }

    /** Hands a notifier to one of the MIDlet's queues and waits until the queue has run it. */
    private static void await(java.util.function.Consumer<Runnable> queue) throws Exception {
        final Object done = new Object();
        synchronized (done) {
            queue.accept(() -> {
                synchronized (done) {
                    done.notify();
                }
            });
            done.wait(5000);
        }
    }

    /** The "Vissza" command of the Form on screen. */
    void back() throws Exception {
        display().commandAction((javax.microedition.lcdui.Command) get("exitCommand"), current());
        settle();
    }

    Object get(String field) throws Exception {
        return midlet.getClass().getField(field).get(null);
    }

    int i(String field) throws Exception {
        return ((Number) get(field)).intValue();
    }

    String s(String field) throws Exception {
        return (String) get(field);
    }

    String[] a(String field) throws Exception {
        return (String[]) get(field);
    }

    void set(String field, Object value) throws Exception {
        midlet.getClass().getField(field).set(null, value);
    }

    Object call(String method, Object... args) throws Exception {
        for (java.lang.reflect.Method m : midlet.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method) && m.getParameterTypes().length == args.length) {
                m.setAccessible(true);
                return m.invoke(midlet, args);
            }
        }
        throw new NoSuchMethodException(method);
    }

    /** Waits for the timer and the screens to bring an int field to a value. */
    Phone waitFor(String field, int value) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (i(field) != value) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(field + " is " + i(field) + ", not " + value);
            }
            Thread.sleep(20);
        }
        // a timer tick may still be running the screen change that set the value
        java.lang.reflect.Field timerField = midlet.getClass().getDeclaredField("timer");
        timerField.setAccessible(true);
        final java.util.Timer timer = (java.util.Timer) timerField.get(midlet);
        await(r -> timer.schedule(new org.microemu.app.util.MIDletTimerTask() {
            public void run() {
                r.run();
            }
        }, 0));
        settle();
        return this;
    }

    Displayable current() {
        return display().getCurrent();
    }

    /** The title and the text items of the Form on screen. */
    String form() throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!(current() instanceof Form) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        Form form = (Form) current();
        StringBuffer text = new StringBuffer(form.getTitle());
        for (int i = 0; i < form.size(); i++) {
            if (form.get(i) instanceof StringItem) {
                text.append('|').append(((StringItem) form.get(i)).getText());
            }
        }
        return text.toString();
    }

    /** Waits for the MIDlet to end, as notifyDestroyed() makes it. */
    boolean ends() throws Exception {
        for (int i = 0; i < 250 && running(); i++) {
            Thread.sleep(20);
        }
        return !running();
    }

    boolean running() {
        return MIDletBridge.getMIDletContext(midlet) != null;
    }

    private DisplayAccess display() {
        return running() ? MIDletBridge.getMIDletAccess(midlet).getDisplayAccess() : null;
    }
}
