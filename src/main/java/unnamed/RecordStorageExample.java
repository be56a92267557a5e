package unnamed;

import javax.microedition.midlet.MIDlet;

/**
 * Shows the stored value of one setting, stores a new one and shows it again.
 */
public class RecordStorageExample extends MIDlet{

    protected void startApp() {
        System.out.println("stored: " + RecordStorage.getValue("lastRun"));
        System.out.println("setValue: \"" + RecordStorage.setValue("lastRun", String.valueOf(System.currentTimeMillis())) + "\"");
        System.out.println("now: " + RecordStorage.getValue("lastRun"));
        notifyDestroyed();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
