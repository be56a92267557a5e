package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Key-value settings kept in one record store, each record holding the text " key value".
 */
public final class RecordStorage{
	
    private static String str = " ";
	private static RecordStore rs;
    
    private RecordStorage() {
    }

    /**
     * Returns the text after " key " in the last record starting with it, or "" when nothing matches or
     * the store fails, so a missing key and an error look alike.
     */
    public static String getValue(String key) {
        String temp = "";
        String pattern = "";
        try{
            rs = RecordStore.openRecordStore(str, true);
            // Record IDs start at 1, so the loop runs from 1 to getNumRecords.
            for (int i = 1; i <= rs.getNumRecords(); i++) {
            	pattern = " " + key + " ";
            	String string = new String(rs.getRecord(i));
                if (string.startsWith(pattern)) {
                	temp = string.substring(pattern.length());
                }
            }
            rs.closeRecordStore();
            return temp;
        }catch(RecordStoreException recordstoreexception)
        {
            closeStore();
            return "";
        }
    }
    
    /**
     * Rewrites every record starting with " key ", e.g. key "vol", value "5" gives " vol 5". Returns
     * "" on success or the exception message.
     */
    public static String setValue(String key, String value) {
        String temp = "";
        String pattern = "";
        String newRecord = "";
        try{
            rs = RecordStore.openRecordStore(str, true);
            for (int i = 1; i <= rs.getNumRecords(); i++) {
                pattern = " " + key + " ";
                String string = new String(rs.getRecord(i));
                if (string.startsWith(pattern)) {
                    newRecord = " " + key + " " + value;
                    temp = newRecord;
                    rs.setRecord(i, temp.getBytes(), 0, temp.getBytes().length);
                }
            }
            // Closed before addValue reopens the store.
            rs.closeRecordStore();
            // no existing record matched the key, so append a new one
            if(newRecord == "") {
            	return addValue(key, value);
            }
            return "";
        }catch(RecordStoreException recordstoreexception)
        {
            closeStore();
            return recordstoreexception.getMessage();
        }
    }
    
    private static String addValue(String key, String value) {
        try {
            rs = RecordStore.openRecordStore(str, true);
            String temp = " " + key + " " + value;
            rs.addRecord(temp.getBytes(), 0, temp.getBytes().length);
            rs.closeRecordStore();
            return "";
        }catch(RecordStoreException recordstoreexception)
        {
            closeStore();
            return recordstoreexception.getMessage();
        }
    }
    
    // Closes the store after a failed record call; a store that is not open stays as it is.
    private static void closeStore() {
        try {
            if (rs != null) {
                rs.closeRecordStore();
            }
        }catch(RecordStoreException recordstoreexception)
        {
        }
    }
}
