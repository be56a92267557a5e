/*
 * Checks RecordStorage's setValue and getValue against an in-memory record store installed before
 * each test. Success is signalled by setValue returning an empty string, and an unknown key reads
 * back as an empty string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;
import org.microemu.app.Common;
import org.microemu.util.MemoryRecordStoreManager;
import org.microemu.util.RecordStoreImpl;

public class RecordStorageTest {

    @Before
    public void freshStore() {
        // A new manager each time discards records written by earlier tests.
        new Common(null).setRecordStoreManager(new MemoryRecordStoreManager());
    }

    @Test
    public void setValueStoresWhatGetValueReads() {
        assertEquals("", RecordStorage.setValue("vol", "5"));
        assertEquals("", RecordStorage.setValue("lang", "en"));
        assertEquals("5", RecordStorage.getValue("vol"));
        assertEquals("en", RecordStorage.getValue("lang"));
        assertEquals("", RecordStorage.getValue("level"));
    }

    @Test
    public void setValueOfStoredKeyRewritesItsRecord() throws Exception {
        RecordStorage.setValue("vol", "5");
        RecordStorage.setValue("vol", "7");
        assertEquals("7", RecordStorage.getValue("vol"));
        // The false flag makes opening fail instead of creating the store, so this also proves
        // setValue created it.
        RecordStore rs = RecordStore.openRecordStore(" ", false);
        assertEquals(1, rs.getNumRecords());
        rs.closeRecordStore();
    }

    @Test
    public void setValueReportsAFullStore() {
        new Common(null).setRecordStoreManager(new MemoryRecordStoreManager() {
            // Reporting no free space makes the write fail, so setValue should return a non-empty
            // string.
            public int getSizeAvailable(RecordStoreImpl recordStore) {
                return 0;
            }
        });
        assertFalse("".equals(RecordStorage.setValue("vol", "5")));
    }
}
