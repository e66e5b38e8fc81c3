/*
 * Checks the DAO that keeps a payment run's four record kinds (transactions, errors, posts and
 * control records) in files named by a year such as 2561. Each test first stores the same three
 * bank and periodic-date pairs for one policy through insertAll. It then searches, rewrites or
 * deletes through the DAO and checks what searchDataOfPaycredit returns, or how many lines a file
 * holds. The builders give every record the same pay period, so bank, periodic date and policy
 * tell the records apart.
 */
package rte.bl.dataaccess.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import layout.bean.receipt.CrctrlYYYYBean;
import layout.bean.receipt.CrtlpaybankBeanSet;
import layout.bean.receipt.CrtlpaybankYYYYBean;
import layout.bean.receipt.CrtlpaybankerrorYYYYBean;
import layout.bean.receipt.CrtlpaybankpostYYYYBean;

import org.junit.Test;

public class PayCreditDAOTest extends DataRootTest {
	PayCreditDAO dao = new PayCreditDAO();

	/**
	 * Only the transaction builder fixes a pay date and takes a reference; the tests pass the bank
	 * plus the periodic date without its first digit, so 004 and 25600915 give 0045600915.
	 */
	static CrtlpaybankYYYYBean tran(String bank, String periodic, String policy, String reference) throws Exception {
		return bean(CrtlpaybankYYYYBean.newInstance(), "bankCode", bank, "periodicDate", periodic, "policyNo", policy, "payPeriod", "0201  ",
				"payDate", "25600916", "reference", reference);
	}

	static CrtlpaybankerrorYYYYBean error(String bank, String periodic, String policy) throws Exception {
		return bean(CrtlpaybankerrorYYYYBean.newInstance(), "bankCode", bank, "periodicDate", periodic, "policyNo", policy, "payPeriod", "0201  ");
	}

	static CrtlpaybankpostYYYYBean post(String bank, String periodic, String policy, String status) throws Exception {
		return bean(CrtlpaybankpostYYYYBean.newInstance(), "bankCode", bank, "periodicDate", periodic, "policyNo", policy, "payPeriod", "0201  ", "status", status);
	}

	static CrctrlYYYYBean ctrl(String periodic, String bank) throws Exception {
		return bean(CrctrlYYYYBean.newInstance(), "periodicDate", periodic, "bankCode", bank);
	}

	/** Records of policy 28268925: bank 004 on periodic dates 25600916 and 25600915, bank 006 on 25600915. */
	void insertAll() throws Exception {
		// Three pairs give three records of each kind, all for policy 28268925 and year 2561; the
		// date 25600915 holds both banks, which lets the tests show which records a key reaches.
		for (String[] bd : new String[][] {{"004", "25600916"}, {"004", "25600915"}, {"006", "25600915"}}) {
			dao.insertTransaction(tran(bd[0], bd[1], "28268925", bd[0] + bd[1].substring(1)), "2561");
			dao.insertError(error(bd[0], bd[1], "28268925"), "2561");
			dao.insertPost(post(bd[0], bd[1], "28268925", "N"), "2561");
			dao.insertCtrl(ctrl(bd[1], bd[0]), "2561");
		}
	}

	/**
	 * The control list is left out, so a test can check it separately, as the main test does where
	 * the control record survives.
	 */
	static boolean empty(CrtlpaybankBeanSet set) {
		return set.getArrTran().isEmpty() && set.getArrError().isEmpty() && set.getArrPost().isEmpty();
	}

	@Test
	public void searchGivesTheFourKindsOfOneBankAndPeriodicDate() throws Exception {
		insertAll();
		// Of the three stored pairs only bank 004 on 25600915 matches, so each list must hold
		// exactly that one record, and the year passed in comes back on the set.
		CrtlpaybankBeanSet set = dao.searchDataOfPaycredit("004", "25600915", "2561");
		assertEquals("2561", set.getPaycreditYear());
		assertEquals(fields(tran("004", "25600915", "28268925", "0045600915")), fields(set.getArrTran().toArray()));
		assertEquals(fields(error("004", "25600915", "28268925")), fields(set.getArrError().toArray()));
		assertEquals(fields(post("004", "25600915", "28268925", "N")), fields(set.getArrPost().toArray()));
		assertEquals(fields(ctrl("25600915", "004")), fields(set.getArrCtrl().toArray()));

		set = dao.searchDataOfPaycredit("005", "25600915", "2561");
		assertTrue(empty(set) && set.getArrCtrl().isEmpty());
	}

	@Test
	public void updatesRewriteTheRecordsOfTheirKey() throws Exception {
		insertAll();
		CrtlpaybankYYYYBean tran = tran("006", "25600915", "28268925", "0065600915");
		tran.setPremium("000000000099");
		dao.updateTran(tran, "2561");
		// Same bank, date and policy but another reference: the search below still shows the
		// premium set above, so this call must change nothing.
		dao.updateTran(tran("006", "25600915", "28268925", "0065600914"), "2561");
		CrtlpaybankerrorYYYYBean error = error("006", "25600915", "28268925");
		error.setStatus("C");
		dao.updateError(error, "2561");
		CrtlpaybankpostYYYYBean post = post("006", "25600915", "28268925", "N");
		post.setCode("Z");
		dao.updatePost(post, "2561");
		// No post exists for bank 006 on 25600916, so this call must change nothing; the bank 004
		// post of that date still reads status N below.
		dao.updatePost(post("006", "25600916", "28268925", "C"), "2561");
		CrctrlYYYYBean ctrl = ctrl("25600915", "006");
		ctrl.setStep("Z");
		dao.updateCtrl(ctrl, "2561");
		// No control record exists for 25600914; the count of three lines at the end shows the
		// update adds none.
		dao.updateCtrl(ctrl("25600914", "006"), "2561");

		CrtlpaybankBeanSet set = dao.searchDataOfPaycredit("006", "25600915", "2561");
		assertEquals(fields(tran), fields(set.getArrTran().toArray()));
		// the policy's records of bank 004 on that date too
		assertEquals(fields(error, error), fields(set.getArrError().toArray()));
		assertEquals(fields(post, post), fields(set.getArrPost().toArray()));
		assertEquals(fields(ctrl), fields(set.getArrCtrl().toArray()));
		set = dao.searchDataOfPaycredit("004", "25600916", "2561");
		assertEquals(fields(tran("004", "25600916", "28268925", "0045600916")), fields(set.getArrTran().toArray()));
		assertEquals(fields(error("004", "25600916", "28268925")), fields(set.getArrError().toArray()));
		assertEquals(fields(post("004", "25600916", "28268925", "N")), fields(set.getArrPost().toArray()));
		assertEquals(3, lines("crctrl2561@receipt").size());
	}

	@Test
	public void deletesRemoveTheirRecordsAndNoOthers() throws Exception {
		insertAll();
		for (String policy : new String[] {"11111111", "22222222", "33333333"}) {
			dao.insertTransaction(tran("004", "25600915", policy, ""), "2561");
			dao.insertError(error("004", "25600915", policy), "2561");
			dao.insertPost(post("004", "25600915", policy, "N"), "2561");
		}
		// Only bank and periodic date are filled in, yet the delete must remove the records of all
		// four policies on that bank and date.
		dao.deleteTranByPeriodicDate(tran("004", "25600915", "", ""), "2561");
		dao.deleteErrorByPeriodicDate(error("004", "25600915", ""), "2561");
		dao.deletePostByPeriodicDate(post("004", "25600915", "", ""), "2561");
		dao.deleteCtrl(ctrl("25600915", "004"), "2561");
		assertTrue(empty(dao.searchDataOfPaycredit("004", "25600915", "2561")));
		for (String file : new String[] {"crtlpaybank2561", "crtlpaybankerror2561", "crtlpaybankpost2561", "crctrl2561"}) {
			// Each file keeps two lines, bank 004 on 25600916 and bank 006 on 25600915; the file
			// name labels a failing assertion.
			assertEquals(file, 2, lines(file + "@receipt").size());
		}

		dao.deleteTranByPolicyNo(tran("006", "25600915", "28268925", "0065600915"), "2561");
		dao.deleteErrorByPolicyNo(error("006", "25600915", "28268925"), "2561");
		dao.deletePostByPolicyNo(post("006", "25600915", "28268925", "N"), "2561");
		// The last assertion still finds one post for 004 on 25600916, so this call with status C
		// must leave the stored status N post in place.
		dao.deletePostByPolicyNo(post("004", "25600916", "28268925", "C"), "2561");
		assertTrue(empty(dao.searchDataOfPaycredit("006", "25600915", "2561")));
		CrtlpaybankBeanSet set = dao.searchDataOfPaycredit("004", "25600916", "2561");
		assertTrue(set.getArrTran().size() == 1 && set.getArrError().size() == 1 && set.getArrPost().size() == 1);
	}

	@Test
	public void mainRemovesBank004sRecordsOfTheDate() throws Throwable {
		insertAll();
		// Afterwards bank 004's transaction, error and post records on 25600915 must be gone,
		// while its control record and the other pairs' records stay.
		output(() -> PayCreditDAO.main(new String[0]));
		CrtlpaybankBeanSet set = dao.searchDataOfPaycredit("004", "25600915", "2561");
		assertTrue(empty(set));
		assertEquals(1, set.getArrCtrl().size());
		assertEquals(1, dao.searchDataOfPaycredit("006", "25600915", "2561").getArrTran().size());
		assertEquals(1, dao.searchDataOfPaycredit("004", "25600916", "2561").getArrTran().size());
	}
}
