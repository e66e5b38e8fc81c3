/*
 * Reads and maintains a payment-by-bank batch kept in four year-specific files: transactions,
 * errors, posted items and a control record. Each method opens its file by adding the year to a
 * base name and positions the handle with a key lookup. It then does one of four things: copies
 * matching records into beans, writes a bean's bytes over a found record, inserts a new record, or
 * deletes records. Beans are converted to and from records through the matching Record helper
 * class. The four read methods feed searchDataOfPaycredit, which gathers one batch, identified by
 * bank code and periodic date, from all four files.
 */
package rte.bl.dataaccess.receipt;

import java.util.ArrayList;

import layout.bean.receipt.CrctrlYYYYBean;
import layout.bean.receipt.CrctrlYYYYBeanRecord;
import layout.bean.receipt.CrtlpaybankBeanSet;
import layout.bean.receipt.CrtlpaybankYYYYBean;
import layout.bean.receipt.CrtlpaybankYYYYRecord;
import layout.bean.receipt.CrtlpaybankerrorYYYYBean;
import layout.bean.receipt.CrtlpaybankerrorYYYYRecord;
import layout.bean.receipt.CrtlpaybankpostYYYYBean;
import layout.bean.receipt.CrtlpaybankpostYYYYRecord;

import manit.Mrecord;

import utility.cfile.CFile;

/**
 * The class holds no fields, so instances share no state, and every call opens its own handle on
 * the file it uses.
 */
public class PayCreditDAO {
    /**
     * Builds a bean set for one batch by running the four reads in sequence: transactions, errors,
     * posts, then the control records, each against its own file for the given year. An exception
     * from any read propagates, and no set is returned.
     */
    public CrtlpaybankBeanSet searchDataOfPaycredit(String bankCode,
        String periodicDate, String year) throws Exception {
        CrtlpaybankBeanSet paycreditBeanSet = new CrtlpaybankBeanSet();

        paycreditBeanSet.setPaycreditYear(year);
        paycreditBeanSet.setArrTran(getTransaction(bankCode, periodicDate, year));
        paycreditBeanSet.setArrError(getError(bankCode, periodicDate, year));
        paycreditBeanSet.setArrPost(getPost(bankCode, periodicDate, year));
        paycreditBeanSet.setArrCtrl(getCtrl(bankCode, periodicDate, year));

        return paycreditBeanSet;
    }

    /**
     * Returns every transaction record of one bank code and periodic date, in the order the handle
     * visits them, or an empty list when the lookup finds nothing.
     */
    public ArrayList<CrtlpaybankYYYYBean> getTransaction(String bankCode,
        String periodicDate, String year) throws Exception {
        // With year "2561" this opens "crtlpaybank2561@receipt"; every file name in this class is
        // built the same way.
        Mrecord tranM = CFile.opens("crtlpaybank" + year + "@receipt");
        ArrayList<CrtlpaybankYYYYBean> beans = new ArrayList<CrtlpaybankYYYYBean>();
        CrtlpaybankYYYYBean crtlPayBankYYYYBean = null;
        boolean foundFlag;

        // The key is the bank code followed directly by the periodic date, so both arguments must
        // already have the width the stored key uses; "004" and "25600915" give "00425600915".
        foundFlag = tranM.equal(bankCode + periodicDate);

        while (foundFlag) {
            // The loop stops at the first record whose bank code or periodic date differs from the
            // arguments, so records of the next batch reached by next() are never collected.
            if (!(tranM.get("bankCode").equals(bankCode) &&
                    tranM.get("periodicDate").equals(periodicDate))) {
                break;
            }

            crtlPayBankYYYYBean = CrtlpaybankYYYYRecord.getCrtlpaybankYYYYBean(tranM.copy());
            beans.add(crtlPayBankYYYYBean);
            foundFlag = tranM.next();
        }

        return beans;
    }

    /**
     * Uses the same walk as getTransaction, over the error file: an exact lookup on bank code plus
     * periodic date, then collection until either field changes.
     */
    public ArrayList<CrtlpaybankerrorYYYYBean> getError(String bankCode,
        String periodicDate, String year) throws Exception {
        Mrecord errM = CFile.opens("crtlpaybankerror" + year + "@receipt");
        ArrayList<CrtlpaybankerrorYYYYBean> beans = new ArrayList<CrtlpaybankerrorYYYYBean>();
        CrtlpaybankerrorYYYYBean crtlPayBankErrorYYYYBean = null;
        boolean foundFlag;

        foundFlag = errM.equal(bankCode + periodicDate);

        while (foundFlag) {
            if (!(errM.get("bankCode").equals(bankCode) &&
                    errM.get("periodicDate").equals(periodicDate))) {
                break;
            }

            crtlPayBankErrorYYYYBean = CrtlpaybankerrorYYYYRecord.getCrtlpaybankerrorYYYYBean(errM.copy());
            beans.add(crtlPayBankErrorYYYYBean);
            foundFlag = errM.next();
        }

        return beans;
    }

    /**
     * Uses the same walk over the posted-item file, returning matches for one bank code and
     * periodic date, or an empty list.
     */
    public ArrayList<CrtlpaybankpostYYYYBean> getPost(String bankCode,
        String periodicDate, String year) throws Exception {
        Mrecord postM = CFile.opens("crtlpaybankpost" + year + "@receipt");
        ArrayList<CrtlpaybankpostYYYYBean> beans = new ArrayList<CrtlpaybankpostYYYYBean>();
        CrtlpaybankpostYYYYBean crtlPayBankPostYYYYBean = null;
        boolean foundFlag;

        foundFlag = postM.equal(bankCode + periodicDate);

        while (foundFlag) {
            if (!(postM.get("bankCode").equals(bankCode) &&
                    postM.get("periodicDate").equals(periodicDate))) {
                break;
            }

            crtlPayBankPostYYYYBean = CrtlpaybankpostYYYYRecord.getCrtlpaybankpostYYYYBean(postM.copy());
            beans.add(crtlPayBankPostYYYYBean);
            foundFlag = postM.next();
        }

        return beans;
    }

    /**
     * Reads the control records of one batch. The stop check compares both fields by name, so the
     * argument order matters only when the key is built; "25600915" and "004" give "25600915004".
     */
    public ArrayList<CrctrlYYYYBean> getCtrl(String bankCode,
        String periodicDate, String year) throws Exception {
        Mrecord ctrlM = CFile.opens("crctrl" + year + "@receipt");
        ArrayList<CrctrlYYYYBean> beans = new ArrayList<CrctrlYYYYBean>();
        CrctrlYYYYBean crctrlYYYYBean = null;
        boolean foundFlag;

        // the control file is keyed by periodic date first, then bank code
        foundFlag = ctrlM.equal(periodicDate + bankCode);

        while (foundFlag) {
            if (!(ctrlM.get("bankCode").equals(bankCode) &&
                    ctrlM.get("periodicDate").equals(periodicDate))) {
                break;
            }

            crctrlYYYYBean = CrctrlYYYYBeanRecord.getCrctrlYYYYBean(ctrlM.copy());
            beans.add(crctrlYYYYBean);
            foundFlag = ctrlM.next();
        }

        return beans;
    }

    /**
     * Adds one transaction. The bean is turned into a record, its bytes are loaded into the
     * handle, and insert() is called. A false return becomes an Exception whose message is "can
     * not insert ", the file name, a newline and the handle's last error.
     */
    public void insertTransaction(CrtlpaybankYYYYBean crtlPayBankBean,
        String year) throws Exception {
        Mrecord inTranM;

        inTranM = CFile.opens("crtlpaybank" + year + "@receipt");
        inTranM.putBytes(CrtlpaybankYYYYRecord.getRecord(crtlPayBankBean)
                                              .getBytes());

        if (!inTranM.insert()) {
            throw new Exception("can not insert " + inTranM.name() + "\n" +
                inTranM.lastError());
        }
    }

    /**
     * Inserts one error record the same way as insertTransaction, throwing with the file name and
     * last error when insert() returns false.
     */
    public void insertError(CrtlpaybankerrorYYYYBean crtlPayBankErrorBean,
        String year) throws Exception {
        Mrecord inErrM;

        inErrM = CFile.opens("crtlpaybankerror" + year + "@receipt");
        inErrM.putBytes(CrtlpaybankerrorYYYYRecord.getRecord(crtlPayBankErrorBean)
                                                  .getBytes());

        if (!inErrM.insert()) {
            throw new Exception("can not insert " + inErrM.name() + "\n" +
                inErrM.lastError());
        }
    }

    /**
     * Inserts one posted-item record; failure handling matches the other insert methods.
     */
    public void insertPost(CrtlpaybankpostYYYYBean crtlPayBankPostBean,
        String year) throws Exception {
        Mrecord inPostM;

        inPostM = CFile.opens("crtlpaybankpost" + year + "@receipt");
        inPostM.putBytes(CrtlpaybankpostYYYYRecord.getRecord(crtlPayBankPostBean)
                                                  .getBytes());

        if (!inPostM.insert()) {
            throw new Exception("can not insert " + inPostM.name() + "\n" +
                inPostM.lastError());
        }
    }

    /**
     * Inserts one control record into the control file for the year, throwing when insert()
     * returns false.
     */
    public void insertCtrl(CrctrlYYYYBean crctrlYYYYBean, String year)
        throws Exception {
        Mrecord inCtrlM;

        inCtrlM = CFile.opens("crctrl" + year + "@receipt");
        inCtrlM.putBytes(CrctrlYYYYBeanRecord.getRecord(crctrlYYYYBean)
                                             .getBytes());

        if (!inCtrlM.insert()) {
            throw new Exception("can not insert " + inCtrlM.name() + "\n" +
                inCtrlM.lastError());
        }
    }

    /**
     * Overwrites one transaction located by policy number, pay period, pay date and reference. If
     * the lookup finds nothing, no bytes are written and no error is raised, so the caller cannot
     * tell an update from a no-op.
     */
    public void updateTran(CrtlpaybankYYYYBean crtlPayBankBean, String year)
        throws Exception {
        Mrecord tranM = CFile.opens("crtlpaybank" + year + "@receipt");
        boolean foundFlag;

        // start(4) is called before the lookup, whose key here is policy number, pay period, pay
        // date and reference, not the bank-and-date key the reads use.
        tranM.start(4);
        // The parts are joined untrimmed, so a pay period of "0201  " keeps its two trailing
        // spaces inside the key.
        foundFlag = tranM.equal(crtlPayBankBean.getPolicyNo() +
                crtlPayBankBean.getPayPeriod() + crtlPayBankBean.getPayDate() +
                crtlPayBankBean.getReference());

        if (foundFlag) {
            tranM.putBytes(CrtlpaybankYYYYRecord.getRecord(crtlPayBankBean)
                                                .getBytes());

            // The whole record image built from the bean is written; a false return from update()
            // becomes an Exception with the file name and last error.
            if (!tranM.update()) {
                throw new Exception("can not update " + tranM.name() + "\n" +
                    tranM.lastError());
            }
        }
    }

    /**
     * Rewrites every error record of one policy number and pay period whose periodic date equals
     * the bean's. Each such record receives the same bytes built from the bean.
     */
    public void updateError(CrtlpaybankerrorYYYYBean crtlPayBankErrBean,
        String year) throws Exception {
        Mrecord errM = CFile.opens("crtlpaybankerror" + year + "@receipt");

        // start(2) comes before a lookup keyed on policy number plus pay period.
        errM.start(2);

        // Unlike the exact equal() used elsewhere, equalGreat is followed by a field check that
        // ends the loop at once if the first record reached belongs to another policy or period;
        // in that case nothing is written.
        boolean foundFlag = errM.equalGreat(crtlPayBankErrBean.getPolicyNo() +
                crtlPayBankErrBean.getPayPeriod());

        while (foundFlag) {
            // The bean's pay period is trimmed before the comparison, but the policy number is
            // not; with "0201  " the stored field must read "0201" for the loop to go on.
            if (!(errM.get("policyNo").equals(crtlPayBankErrBean.getPolicyNo()) &&
                    errM.get("payPeriod").equals(crtlPayBankErrBean.getPayPeriod().trim()))) {
                break;
            }

            // Records of other periodic dates within the same policy and period are stepped over,
            // not written.
            if (errM.get("periodicDate").equals(crtlPayBankErrBean.getPeriodicDate())) {
                errM.putBytes(CrtlpaybankerrorYYYYRecord.getRecord(crtlPayBankErrBean)
                                                        .getBytes());

                if (!errM.update()) {
                    throw new Exception("can not update " + errM.name() + "\n" +
                        errM.lastError());
                }
            }

            // The loop continues after a write, so several error records with the same periodic
            // date are each overwritten with the same bean image.
            foundFlag = errM.next();
        }
    }

    /**
     * Rewrites each posted-item record of one policy number, pay period and status whose periodic
     * date matches the bean's. It uses the same walk as updateError, with status added to both the
     * key and the stop check.
     */
    public void updatePost(CrtlpaybankpostYYYYBean crtlPayBankPostBean,
        String year) throws Exception {
        Mrecord postM = CFile.opens("crtlpaybankpost" + year + "@receipt");

        // start(1) comes before the lookup on the concatenated policy number, pay period and
        // status.
        postM.start(1);

        boolean foundFlag = postM.equalGreat(crtlPayBankPostBean.getPolicyNo() +
                crtlPayBankPostBean.getPayPeriod() +
                crtlPayBankPostBean.getStatus());

        while (foundFlag) {
            // All three fields must match for the loop to continue; status is compared as given,
            // and pay period after trimming.
            if (!(postM.get("policyNo").equals(crtlPayBankPostBean.getPolicyNo()) &&
                    postM.get("payPeriod").equals(crtlPayBankPostBean.getPayPeriod().trim()) &&
                    postM.get("status").equals(crtlPayBankPostBean.getStatus()))) {
                break;
            }

            // Only records with a matching periodic date are rewritten; the others in the run are
            // passed over.
            if (postM.get("periodicDate").equals(crtlPayBankPostBean.getPeriodicDate())) {
                postM.putBytes(CrtlpaybankpostYYYYRecord.getRecord(crtlPayBankPostBean)
                                                        .getBytes());

                if (!postM.update()) {
                    throw new Exception("can not update " + postM.name() + "\n" +
                        postM.lastError());
                }
            }

            foundFlag = postM.next();
        }
    }

    /**
     * Overwrites the control record of one batch, found by periodic date and then bank code. It
     * does nothing when the record is absent and throws when update() returns false.
     */
    public void updateCtrl(CrctrlYYYYBean crctrlYYYYBean, String year) throws Exception {
        Mrecord ctrlM;
        boolean foundFlag = false;

        ctrlM = CFile.opens("crctrl"+ year +"@receipt");

        // The key order matches getCtrl: periodic date before bank code.
        foundFlag = ctrlM.equal(crctrlYYYYBean.getPeriodicDate() +
                crctrlYYYYBean.getBankCode());

        if (foundFlag) {
            ctrlM.putBytes(CrctrlYYYYBeanRecord.getRecord(crctrlYYYYBean)
                                               .getBytes());

            if (!ctrlM.update()) {
                throw new Exception("can not update " + ctrlM.name() + "\n" +
                    ctrlM.lastError());
            }
        }
    }

    /**
     * Deletes every transaction of one batch, using only the bean's bank code and periodic date;
     * the bean's other fields play no part.
     */
    public void deleteTranByPeriodicDate(CrtlpaybankYYYYBean crtlPayBankBean,
        String year) throws Exception {
        Mrecord tranM = CFile.opens("crtlpaybank" + year + "@receipt");
        boolean foundFlag;

        // This is an exact lookup on bank code plus periodic date, with no start() call before it,
        // unlike the policy-based methods.
        foundFlag = tranM.equal(crtlPayBankBean.getBankCode() +
                crtlPayBankBean.getPeriodicDate());

        while (foundFlag) {
            if (!(tranM.get("bankCode").equals(crtlPayBankBean.getBankCode()) &&
                    tranM.get("periodicDate").equals(
                        crtlPayBankBean.getPeriodicDate()))) {
                break;
            }

            // A failed delete ends the run at once with an Exception. Records deleted before it
            // stay removed, and later ones are untouched.
            if (!tranM.delete()) {
                throw new Exception("can not delete " + tranM.name() + "\n" +
                    tranM.lastError());
            }

            // After each delete the handle moves on with next(), and the field check above ends
            // the run at the first record of another batch.
            foundFlag = tranM.next();
        }
    }

    /**
     * Deletes the single transaction that matches policy number, pay period, pay date and
     * reference; an absent record is ignored.
     */
    public void deleteTranByPolicyNo(CrtlpaybankYYYYBean crtlPayBankBean,
        String year) throws Exception {
        Mrecord tranM = CFile.opens("crtlpaybank" + year + "@receipt");
        boolean foundFlag;

        tranM.start(4);
        foundFlag = tranM.equal(crtlPayBankBean.getPolicyNo() +
                crtlPayBankBean.getPayPeriod() + crtlPayBankBean.getPayDate() +
                crtlPayBankBean.getReference());

        // delete() runs only when the lookup found a record, so a missing key raises no error.
        if (foundFlag && !tranM.delete()) {
            throw new Exception("can not delete " + tranM.name() + "\n" +
                tranM.lastError());
        }
    }

    /**
     * Deletes all error records of one batch, identified by bank code and periodic date.
     */
    public void deleteErrorByPeriodicDate(
        CrtlpaybankerrorYYYYBean crtlPayBankErrorBean, String year) throws Exception {
        Mrecord errM = CFile.opens("crtlpaybankerror" + year + "@receipt");
        boolean foundFlag;

        // This uses equalGreat where getError uses equal; the field check below still stops at the
        // first record outside the batch, including the very first one reached.
        foundFlag = errM.equalGreat(crtlPayBankErrorBean.getBankCode() +
                crtlPayBankErrorBean.getPeriodicDate());

        while (foundFlag) {
            if (!(errM.get("bankCode").equals(crtlPayBankErrorBean.getBankCode()) &&
                    errM.get("periodicDate").equals(
                        crtlPayBankErrorBean.getPeriodicDate()))) {
                break;
            }

            if (!errM.delete()) {
                throw new Exception("can not delete " + errM.name() + "\n" +
                    errM.lastError());
            }

            foundFlag = errM.next();
        }
    }

    /**
     * Deletes the error records of one policy number and pay period whose periodic date equals the
     * bean's, and leaves records of other dates in place.
     */
    public void deleteErrorByPolicyNo(
        CrtlpaybankerrorYYYYBean crtlPayBankErrBean, String year) throws Exception {
        Mrecord errM = CFile.opens("crtlpaybankerror" + year + "@receipt");
        boolean foundFlag;

        errM.start(2);
        foundFlag = errM.equalGreat(crtlPayBankErrBean.getPolicyNo() +
                crtlPayBankErrBean.getPayPeriod());

        while (foundFlag) {
            if (!(errM.get("policyNo").equals(crtlPayBankErrBean.getPolicyNo()) &&
                    errM.get("payPeriod").equals(crtlPayBankErrBean.getPayPeriod().trim()))) {
                break;
            }

            // Within the policy-and-period run, records of other periodic dates are skipped, not
            // deleted.
            if (errM.get("periodicDate").equals(crtlPayBankErrBean.getPeriodicDate())) {
                if (!errM.delete()) {
                    throw new Exception("can not delete " + errM.name() +
                        "\n" + errM.lastError());
                }
            }

            foundFlag = errM.next();
        }
    }

    /**
     * Deletes all posted-item records of one batch, identified by bank code and periodic date.
     */
    public void deletePostByPeriodicDate(
        CrtlpaybankpostYYYYBean crtlPayBankPostBean, String year) throws Exception {
        Mrecord postM = CFile.opens("crtlpaybankpost" + year + "@receipt");
        boolean foundFlag;

        // A range lookup is followed by the same stop check used by the other batch-wide deletes.
        foundFlag = postM.equalGreat(crtlPayBankPostBean.getBankCode() +
                crtlPayBankPostBean.getPeriodicDate());

        while (foundFlag) {
            if (!(postM.get("bankCode").equals(crtlPayBankPostBean.getBankCode()) &&
                    postM.get("periodicDate").equals(
                        crtlPayBankPostBean.getPeriodicDate()))) {
                break;
            }

            if (!postM.delete()) {
                throw new Exception("can not delete " + postM.name() + "\n" +
                    postM.lastError());
            }

            foundFlag = postM.next();
        }
    }

    /**
     * Deletes the posted items of one policy number, pay period and status that fall on the bean's
     * periodic date.
     */
    public void deletePostByPolicyNo(
        CrtlpaybankpostYYYYBean crtlPayBankPostBean, String year) throws Exception {
        Mrecord postM = CFile.opens("crtlpaybankpost" + year + "@receipt");
        boolean foundFlag;

        // start(1) is the same call updatePost makes, so both methods look up by policy, period
        // and status.
        postM.start(1);

        foundFlag = postM.equalGreat(crtlPayBankPostBean.getPolicyNo() +
                crtlPayBankPostBean.getPayPeriod() +
                crtlPayBankPostBean.getStatus());

        while (foundFlag) {
            if (!(postM.get("policyNo").equals(crtlPayBankPostBean.getPolicyNo()) &&
                    postM.get("payPeriod").equals(crtlPayBankPostBean.getPayPeriod().trim()) &&
                    postM.get("status").equals(crtlPayBankPostBean.getStatus()))) {
                break;
            }

            // Only records whose periodic date matches are removed; the rest of the run is passed
            // over.
            if (postM.get("periodicDate").equals(
                        crtlPayBankPostBean.getPeriodicDate())) {
                if (!postM.delete()) {
                    throw new Exception("can not delete " + postM.name() +
                        "\n" + postM.lastError());
                }
            }
            foundFlag = postM.next();
        }
    }

    /**
     * Deletes the control record of one batch, found by periodic date and then bank code; a
     * missing record is ignored.
     */
    public void deleteCtrl(CrctrlYYYYBean crctrlYYYYBean, String year) throws Exception {
        Mrecord ctrlM;
        boolean foundFlag;

        ctrlM = CFile.opens("crctrl"+ year +"@receipt");

        foundFlag = ctrlM.equal(crctrlYYYYBean.getPeriodicDate() +
                crctrlYYYYBean.getBankCode());

        if (foundFlag && !ctrlM.delete()) {
            throw new Exception("can not delete " + ctrlM.name() + "\n" +
                ctrlM.lastError());
        }
    }

    /**
     * Builds sample transaction, error, posted-item and control beans for one batch and runs the
     * three batch-wide deletes against the files for year "2561". Any exception is caught, and
     * only its message is printed.
     */
    public static void main(String[] args) throws Exception {
        try {
            CrtlpaybankYYYYBean crtlPayBankBean = CrtlpaybankYYYYBean.newInstance();

            crtlPayBankBean.setPeriodicDate("25600915");
            crtlPayBankBean.setBankCode("004");
            crtlPayBankBean.setBranch("000");
            crtlPayBankBean.setReference("1212121212");
            crtlPayBankBean.setCardName("cardName");
            crtlPayBankBean.setSysDate("25600906");
            crtlPayBankBean.setSysTime("121212");
            crtlPayBankBean.setPolicyType("O");
            crtlPayBankBean.setPolicyNo("28268925");
            crtlPayBankBean.setMode("1");
            crtlPayBankBean.setPlanCode("MD");
            crtlPayBankBean.setPayPeriod("0201  ");
            crtlPayBankBean.setDueDate("25600930");
            crtlPayBankBean.setNumPeriod("1");
            crtlPayBankBean.setPremium("000000000010");
            crtlPayBankBean.setPremiumRiderOffer("0000000010");
            crtlPayBankBean.setBenefit("0");
            crtlPayBankBean.setUseAmount("000000010");
            crtlPayBankBean.setArea("1");
            crtlPayBankBean.setRpNo("000000000000");
            crtlPayBankBean.setSubmitNo("000000000000");
            crtlPayBankBean.setPayDate("25600916");
            crtlPayBankBean.setSubmitDate("25600906");
            crtlPayBankBean.setResultfromPolicy("");
            crtlPayBankBean.setResultfromBank("");
            crtlPayBankBean.setResultDate("00000000");
            crtlPayBankBean.setUserID("9009999");
            crtlPayBankBean.setStatus("N");
            crtlPayBankBean.setStatusDate("25600906");
            crtlPayBankBean.setDocDate("00000000");
            crtlPayBankBean.setDocNo("00000");
            crtlPayBankBean.setCode("Z");

            CrtlpaybankerrorYYYYBean crtlPaybankErrorBean = CrtlpaybankerrorYYYYBean.newInstance();

            crtlPaybankErrorBean.setPeriodicDate("25600915");
            crtlPaybankErrorBean.setBankCode("004");
            crtlPaybankErrorBean.setBranch("000");
            crtlPaybankErrorBean.setReference("1111111111");
            crtlPaybankErrorBean.setCardName("cardName");
            crtlPaybankErrorBean.setSysDate("25600906");
            crtlPaybankErrorBean.setSysTime("121212");
            crtlPaybankErrorBean.setPolicyType("O");
            crtlPaybankErrorBean.setPolicyNo("28268925");
            crtlPaybankErrorBean.setMode("1");
            crtlPaybankErrorBean.setPlanCode("MD");
            crtlPaybankErrorBean.setPayPeriod("0201  ");
            crtlPaybankErrorBean.setDueDate("25600930");
            crtlPaybankErrorBean.setNumPeriod("1");
            crtlPaybankErrorBean.setPremium("0000000010");
            crtlPaybankErrorBean.setPremiumRiderOffer("0000000001");
            crtlPaybankErrorBean.setBenefit("1");
            crtlPaybankErrorBean.setUseAmount("0000000002");
            crtlPaybankErrorBean.setArea("1");
            crtlPaybankErrorBean.setRpNo("000000000000");
            crtlPaybankErrorBean.setSubmitNo("000000000000");
            crtlPaybankErrorBean.setPayDate("25600916");
            crtlPaybankErrorBean.setSubmitDate("25600906");
            crtlPaybankErrorBean.setResultfromPolicy("");
            crtlPaybankErrorBean.setResultfromBank("1");
            crtlPaybankErrorBean.setResultDate("25600906");
            crtlPaybankErrorBean.setUserID("9009999");
            crtlPaybankErrorBean.setStatus("C");
            crtlPaybankErrorBean.setStatusDate("25600906");
            crtlPaybankErrorBean.setCode("Z");

            CrtlpaybankpostYYYYBean crtlPayBankPostBean = CrtlpaybankpostYYYYBean.newInstance();

            crtlPayBankPostBean.setPeriodicDate("25600915");
            crtlPayBankPostBean.setBankCode("004");
            crtlPayBankPostBean.setBranch("000");
            crtlPayBankPostBean.setReference("1111111111");
            crtlPayBankPostBean.setCardName("cardName");
            crtlPayBankPostBean.setSysDate("25600906");
            crtlPayBankPostBean.setSysTime("121212");
            crtlPayBankPostBean.setPolicyType("O");
            crtlPayBankPostBean.setPolicyNo("28268925");
            crtlPayBankPostBean.setMode("1");
            crtlPayBankPostBean.setPlanCode("MD");
            crtlPayBankPostBean.setPayPeriod("0201  ");
            crtlPayBankPostBean.setDueDate("25600930");
            crtlPayBankPostBean.setNumPeriod("1");
            crtlPayBankPostBean.setPremium("0000000010");
            crtlPayBankPostBean.setPremiumRiderOffer("000000001");
            crtlPayBankPostBean.setBenefit("0");
            crtlPayBankPostBean.setUseAmount("000000001");
            crtlPayBankPostBean.setArea("1");
            crtlPayBankPostBean.setRpNo("000000000000");
            crtlPayBankPostBean.setSubmitNo("000000000000");
            crtlPayBankPostBean.setPayDate("25600916");
            crtlPayBankPostBean.setSubmitDate("25600906");
            crtlPayBankPostBean.setResultfromPolicy("");
            crtlPayBankPostBean.setResultfromBank("");
            crtlPayBankPostBean.setResultDate("00000000");
            crtlPayBankPostBean.setUserID("9009999");
            crtlPayBankPostBean.setStatus("N");
            crtlPayBankPostBean.setDocDate("00000000");
            crtlPayBankPostBean.setDocNo("00000");
            crtlPayBankPostBean.setCode("Z");

            CrctrlYYYYBean crctrlYYYYBean = CrctrlYYYYBean.newInstance();

            crctrlYYYYBean.setPeriodicDate("25600915");
            crctrlYYYYBean.setPayDate("25600916");
            crctrlYYYYBean.setSysDate("25600906");
            crctrlYYYYBean.setBankCode("004");
            crctrlYYYYBean.setCasePrepare("000012");
            crctrlYYYYBean.setPrepareAmount("0000000");
            crctrlYYYYBean.setCaseSumbmit("000001");
            crctrlYYYYBean.setSubmitAmount("000001");
            crctrlYYYYBean.setCaseErrMaster("000001");
            crctrlYYYYBean.setMasterErrorAmount("000000000");
            crctrlYYYYBean.setCaseFailBank("000001");
            crctrlYYYYBean.setBankFailAmount("000000001");
            crctrlYYYYBean.setUserID("9009999");
            crctrlYYYYBean.setStep("Z");
            crctrlYYYYBean.setSysTime("121212");

            String year = "2561";

            PayCreditDAO payCreditDAO = new PayCreditDAO();

            // Each of these deletes reads only the bank code and periodic date from its bean,
            // "004" and "25600915". Every transaction, error and posted item of that batch is
            // therefore removed.
            payCreditDAO.deleteTranByPeriodicDate(crtlPayBankBean, year);
            payCreditDAO.deleteErrorByPeriodicDate(crtlPaybankErrorBean, year);
            payCreditDAO.deletePostByPeriodicDate(crtlPayBankPostBean, year);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }
}
