/*
 * Opening a record file that the layout dictionary has no entry for fails with an exception that
 * names the file.
 */
package utility.cfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class CFileTest {

	@Test
	public void aFileThatTheDictionaryDoesNotDescribeIsRefusedByName() {
		try {
			CFile.opens("offlinebank2561@receipt");
			fail();
		} catch (Exception e) {
			assertEquals("no layout for offlinebank2561@receipt", e.getMessage());
		}
	}
}
