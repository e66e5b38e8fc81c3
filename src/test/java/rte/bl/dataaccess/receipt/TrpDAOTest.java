/*
 * Checks the DAO that hands out receipt numbers, either from branch ranges in trprange and
 * trptakafulrange or from numbers reserved for a sale in trptmp and trptmptakaful, and registers
 * each number in trpctrl. Tests seed files with fixed-width lines and call the DAO. They then
 * compare the returned numbers, the trpctrl beans read back by equalTrp, and the remaining file
 * lines. A range line is a branch, a status letter, a next number and an end number, each number
 * twelve digits.
 */
package rte.bl.dataaccess.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import layout.bean.branch.TrpTmpBean;
import layout.bean.receipt.TrpCtrlBean;

import org.junit.Test;

public class TrpDAOTest extends DataRootTest {
	/** Today in the Buddhist calendar. */
	static final String TODAY = new SimpleDateFormat("yyyyMMdd", new Locale("th", "TH")).format(new Date());

	TrpDAO dao = new TrpDAO();

	/** A trpctrl line: rpNo, requestDate, branch, currentStatus, originalStatus, statusDate. */
	static String ctrl(String rpNo, String status) {
		// For 000000000001 and N this gives 00000000000125600101001NN25600101: requestDate and
		// branch share the middle literal.
		return rpNo + "25600101001" + status + status + "25600101";
	}

	@Test
	public void rangeIssuesNumbersAndRegistersThemInTrpctrl() throws Exception {
		seed("trprange@receipt", "001U000000000001000000000010");
		assertEquals(Arrays.asList("000000000001", "000000000002", "000000000003"), dao.getFromTrpRange("001", "S1", 3));
		for (String rpNo : new String[] {"000000000001", "000000000002", "000000000003"}) {
			TrpCtrlBean bean = dao.equalTrp(rpNo);
			assertEquals("001 N N " + TODAY + " " + TODAY, bean.getBranch() + " " + bean.getCurrentStatus() + " "
					+ bean.getOriginalStatus() + " " + bean.getRequestDate() + " " + bean.getStatusDate());
		}
		// After three numbers are issued, the range's next number moves from 1 to 4 and its end
		// stays at 10.
		assertEquals(Arrays.asList("001U000000000004000000000010"), lines("trprange@receipt"));
	}

	@Test
	public void rangeTakesTheRestFromTheNextActiveRange() throws Exception {
		seed("trprange@receipt", "001U000000000020000000000030", "001U000000000009000000000010", "002U000000000001000000000005");
		// Asked for four, branch 001 first takes 9 and 10 from the lower range, though it is
		// seeded second, then 20 and 21 from the other.
		assertEquals(Arrays.asList("000000000009", "000000000010", "000000000020", "000000000021"), dao.getFromTrpRange("001", "S1", 4));
		// The used-up range turns to N with next number 11, past its end; branch 002's range is
		// untouched.
		assertEquals(Arrays.asList("001U000000000022000000000030", "001N000000000011000000000010", "002U000000000001000000000005"),
				lines("trprange@receipt"));
	}

	@Test
	public void numberAlreadyInTrpctrlIsRefusedAndLeavesTheRange() throws Exception {
		seed("trprange@receipt", "001U000000000001000000000010");
		seed("trpctrl@receipt", ctrl("000000000001", "N"));
		try {
			dao.getFromTrpRange("001", "S1", 1);
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage().startsWith("can not insert trpctrl@receipt\n"));
		}
		// After the failed insert the range's next number is still 1.
		assertEquals(Arrays.asList("001U000000000001000000000010"), lines("trprange@receipt"));
	}

	@Test
	public void branch007SalesOfN216UAndN213UTakeA07sRanges() throws Exception {
		seed("salestruct@cbranch", "S1        N216U", "S2        N213U", "S3        X0000");
		seed("trprange@receipt", "007U000000000100000000000199", "A07U000000000001000000000099");
		// S1 and S2 carry N216U and N213U in salestruct, so they draw from A07's range; S3, and S9
		// with no salestruct line, draw from 007's.
		assertEquals(Arrays.asList("000000000001"), dao.getFromTrpRange("007", "S1", 1));
		assertEquals(Arrays.asList("000000000002"), dao.getFromTrpRange("007", "S2", 1));
		assertEquals(Arrays.asList("000000000100"), dao.getFromTrpRange("007", "S3", 1));
		assertEquals(Arrays.asList("000000000101"), dao.getFromTrpRange("007", "S9", 1));
		// A number taken from A07's range is still registered under branch 007.
		assertEquals("007", dao.equalTrp("000000000001").getBranch());
	}

	@Test
	public void takafulRangeRegistersInTheSameTrpctrl() throws Exception {
		seed("trptakafulrange@receipt", "001U000000000500000000000510");
		seed("trprange@receipt", "001U000000000001000000000010");
		assertEquals(Arrays.asList("000000000500", "000000000501"), dao.getFromTakafulTrpRange("001", "S1", 2));
		assertEquals("N", dao.equalTrp("000000000501").getCurrentStatus());
		assertEquals(Arrays.asList("001U000000000502000000000510"), lines("trptakafulrange@receipt"));
	}

	@Test
	public void trptmpGivesTheSalesReservedNumbersStillAtN() throws Exception {
		seed("trpctrl@receipt", ctrl("000000000001", "N"), ctrl("000000000002", "C"), ctrl("000000000003", "N"),
				ctrl("000000000004", "N"), ctrl("000000000005", "N"));
		for (String[] saleRpNo : new String[][] {{"S1", "1"}, {"S1", "2"}, {"S2", "5"}, {"S1", "3"}, {"S1", "4"}}) {
			TrpTmpBean tmp = TrpTmpBean.newInstance();
			tmp.setBranch("001");
			tmp.setOwnerSaleID(saleRpNo[0]);
			tmp.setRpNo("00000000000" + saleRpNo[1]);
			dao.insertTrpTmp(tmp);
		}
		// Of S1's reservations 1 to 4, the first two at status N are 1 and 3; number 2, at C, is
		// skipped.
		assertEquals(Arrays.asList("000000000001", "000000000003"), dao.getFromTrptmp("001", "S1", 2, ""));
		assertEquals(TODAY, dao.equalTrp("000000000003").getRequestDate());
		assertEquals("25600101", dao.equalTrp("000000000002").getRequestDate());
		// Reservations 1, 2 and 3 are removed, including the skipped 2, while S1's 4 and S2's 5
		// remain.
		assertEquals(Arrays.asList("001S2        000000000005", "001S1        000000000004"), lines("trptmp@cbranch"));
		// With S2 as the last argument, the call for S1 gets S2's reservation 5 rather than S1's
		// own 4, and only one number although five were asked for.
		assertEquals(Arrays.asList("000000000005"), dao.getFromTrptmp("001", "S1", 5, "S2"));
	}

	@Test
	public void trptmptakafulGivesTheSalesReservedNumbers() throws Exception {
		seed("trpctrl@receipt", ctrl("000000000001", "C"), ctrl("000000000002", "N"), ctrl("000000000003", "N"));
		seed("trptmptakaful@cbranch", "001S1        000000000001", "001S1        000000000002", "001S1        000000000003");
		assertEquals(Arrays.asList("000000000002"), dao.getFromTrptmpTakaful("001", "S1", 1, ""));
		// Reservation 1 (at C) and the issued 2 are removed; 3 remains.
		assertEquals(Arrays.asList("001S1        000000000003"), lines("trptmptakaful@cbranch"));
	}

	@Test
	public void updateTrpRewritesAKnownNumberOnly() throws Exception {
		seed("trpctrl@receipt", ctrl("000000000001", "N"));
		assertNull(dao.equalTrp("000000000002"));
		TrpCtrlBean bean = dao.equalTrp("000000000001");
		bean.setCurrentStatus("C");
		dao.updateTrp(bean);
		bean.setRpNo("000000000002");
		// Number 2 has no trpctrl record, so this update must add nothing: the file keeps one
		// line, with current status C and original status N.
		dao.updateTrp(bean);
		assertEquals(Arrays.asList("00000000000125600101001CN25600101"), lines("trpctrl@receipt"));
	}
}
