/*
 * Allocates rpNo values for a branch and sale id, and records each one in the trpctrl table. The
 * trptmp methods reclaim numbers parked for an owner sale id: they stamp requestDate on those
 * whose trpctrl row is still at status N, and delete the parked rows. The range methods issue
 * numbers in sequence from the branch's active range (used "U"), insert a trpctrl row for each and
 * move currentTrp forward, spilling into at most one more active range. Both paths first remap
 * branch "007" to "A07" for two sai values, and the Takaful methods repeat the same logic over
 * their own tables while sharing trpctrl. The only shared state is sysDate, fixed when the object
 * is built.
 */
package rte.bl.dataaccess.receipt;

import java.util.ArrayList;

import layout.bean.branch.TrpTmpBean;
import layout.bean.branch.TrpTmpBeanRecord;
import layout.bean.receipt.TrpCtrlBean;
import layout.bean.receipt.TrpCtrlBeanRecord;

import manit.M;
import manit.Mrecord;

import rte.bl.branch.receipt.ReceiptSaleStruct;

import utility.cfile.CFile;
import utility.support.DateInfo;

public class TrpDAO {

    /**
     * Captured once, when the instance is created. getFromTrptmp and getFromTrptmpTakaful stamp
     * requestDate with it, so a long-lived instance writes its creation date. The range methods
     * call DateInfo.sysDate() afresh on every number.
     */
    String sysDate = DateInfo.sysDate();


    /**
     * Returns up to numberOfTrp parked numbers owned by the sale id, in trptmp key order. The list
     * may be shorter than requested, and is empty when nothing matches.
     */
    public ArrayList<String> getFromTrptmp(String branch, String saleId, int numberOfTrp, final String tmpSaleId)throws Exception {
        System.out.println("TrpDAO ... getFromTrptmp("+branch+", "+saleId+", "+numberOfTrp+")");
        Mrecord mTrpTmp = CFile.opens("trptmp@cbranch") ;
        Mrecord mTrpCtrl = CFile.opens("trpctrl@receipt") ;
        ArrayList<String> arrRpNo = new ArrayList<String>();
        String sai = "";
        ReceiptSaleStruct receiptSaleStruct = new ReceiptSaleStruct();
        // sai is looked up only for branch "007". For any other branch it stays "", so the remap
        // below cannot fire.
        if(branch.compareTo("007")==0) {
            sai = receiptSaleStruct.getSai(saleId);
        }
        // Sales whose sai is N216U or N213U are served from branch "A07", so the trptmp scan uses
        // that branch.
        if(sai.compareTo("00000")!=0 && (sai.compareTo("N216U")==0 || sai.compareTo("N213U")==0)){
            branch = "A07";
        }
        System.out.println("branch : "+branch);
        
        String saleIdNeed = saleId;
        // A non-empty tmpSaleId replaces saleId as the owner to match. tmpSaleId must not be null,
        // because equals is called on it.
        if(!tmpSaleId.equals("")) saleIdNeed = tmpSaleId;
        
        // Positions at the first record whose key is at or after branch. The loop walks forward
        // and stops at the first record with another branch, so it relies on records being ordered
        // by branch.
        boolean success = mTrpTmp.equalGreat(branch);
        while(success){
            if(!mTrpTmp.get("branch").equals(branch)) break;
            if(mTrpTmp.get("ownerSaleID").equals(saleIdNeed)){
                // Once the quota is met, the loop stops before deleting any further parked rows,
                // so they stay for later calls. If numberOfTrp is 0 on entry, nothing is taken or
                // deleted.
                if(numberOfTrp == 0)break;
                // A number is handed out only if its trpctrl row exists and currentStatus is N.
                // That row then gets a new requestDate.
                if(mTrpCtrl.equal(mTrpTmp.get("rpNo")) && mTrpCtrl.get("currentStatus").equals("N")){
                    arrRpNo.add(mTrpTmp.get("rpNo"));
                    mTrpCtrl.set("requestDate", sysDate);
                    if (!mTrpCtrl.update())throw new Exception("can not update "+mTrpCtrl.name()+"\n"+mTrpCtrl.lastError());
                    numberOfTrp--;
                }
                // The parked row is deleted whether or not it was handed out, so a number without
                // an N trpctrl row is dropped from trptmp. Example: the owner has three parked
                // rows, the second of which is not N, and numberOfTrp is 2. The first and third
                // are returned and all three are deleted.
                if (!mTrpTmp.delete()) throw new Exception("can not delete "+mTrpTmp.name()+"\n"+mTrpTmp.lastError());
            }
            success = mTrpTmp.next();
        }
        return arrRpNo;
    }



    /**
     * Takes receipt numbers from the active ranges of the branch and registers them in trpctrl.
     *
     * @param branch
     * @param saleId
     * @param numberOfTrp
     * @return
     * @throws Exception
     */

    public ArrayList<String> getFromTrpRange(String branch, String saleId, int numberOfTrp)throws Exception {
        Mrecord mTrpRange = CFile.opens("trprange@receipt") ;
        Mrecord mTrpCtrl = CFile.opens("trpctrl@receipt") ;
        ArrayList<String> arrRpNo = new ArrayList<String>();
        TrpCtrlBean trpCtrlBean;
        String numb;

        String sai = "";
        ReceiptSaleStruct receiptSaleStruct = new ReceiptSaleStruct();
        // Same sai remap as in getFromTrptmp, so "A07" sales draw from the A07 ranges.
        if(branch.compareTo("007")==0) {
            sai = receiptSaleStruct.getSai(saleId);
        }
        if(sai.compareTo("00000")!=0 && (sai.compareTo("N216U")==0 || sai.compareTo("N213U")==0)){
            branch = "A07";
        }
        System.out.println("branch : "+branch);

        // If no record is found, or the one found belongs to another branch or is not marked U,
        // nothing is issued and an empty list is returned.
        if(mTrpRange.equalGreat(branch+"U") && (branch+"U").equals(mTrpRange.get("branch")+mTrpRange.get("used"))){ // first search if has active range
            int i = 0;
            while(i<numberOfTrp){
                // currentTrp holds the next number to issue from this range.
                numb = mTrpRange.get("currentTrp");

                System.out.println("numb : "+numb);
                trpCtrlBean = TrpCtrlBean.newInstance();
                trpCtrlBean.setRpNo(numb);
                trpCtrlBean.setRequestDate(DateInfo.sysDate());
                // Numbers taken from the A07 range are stored in trpctrl under branch "007".
                if(branch.equals("A07")){
                    trpCtrlBean.setBranch("007");
                }else {
                    trpCtrlBean.setBranch(branch);
                }
                // New rows start with both statuses N, which is the status getFromTrptmp requires
                // before it reclaims a number.
                trpCtrlBean.setCurrentStatus("N");
                trpCtrlBean.setOriginalStatus("N");
                trpCtrlBean.setStatusDate(DateInfo.sysDate());
                byte[] b = TrpCtrlBeanRecord.getRecord(trpCtrlBean).getBytes();
                mTrpCtrl.putBytes(b);

                // On a failed insert the exception leaves behind the trpctrl rows and range
                // updates already written in this call. Nothing here undoes them.
                if (!mTrpCtrl.insert())throw new Exception("can not insert "+mTrpCtrl.name()+"\n"+mTrpCtrl.lastError());
                System.out.println("after insert to "+mTrpCtrl.name()+", rpNo : "+numb);
                arrRpNo.add(numb);
                // The successor of numb is built with M.addnum and M.setlen using length 12, and
                // becomes the range's new currentTrp.
                numb = M.setlen(M.addnum(numb, "1"),12);
                System.out.println("numb For update : "+ numb);
                mTrpRange.set("currentTrp", numb);
                // While the successor stays within endTrp, the range is saved and the number is
                // counted. Otherwise the range is closed.
                if(M.cmps(numb, mTrpRange.get("endTrp"))<=0){
                    if (!mTrpRange.update())throw new Exception("can not update "+mTrpRange.name()+"\n"+mTrpRange.lastError());
                    // i counts only numbers that still had a successor within the range. The last
                    // number of a range is added to the list but leaves the loop by break, so the
                    // list size, not i, measures what was issued.
                    i++;
                }else{
                    // range exhausted: mark it unused, the rest comes from the next range
                    mTrpRange.set("used", "N");
                    if (!mTrpRange.update())throw new Exception("can not update "+mTrpRange.name()+"\n"+mTrpRange.lastError());
                    break;
                }
            }
            System.out.println("******* arrRpNo.size() : " +arrRpNo.size());
            System.out.println("******* numberOfTrp - arrRpNo.size() : " +(numberOfTrp - arrRpNo.size()));
            // Example: numberOfTrp is 5 and the first range has 3 numbers left. The third number
            // triggers the else branch, the list holds 3, and size2 is 2.
            int size2 = numberOfTrp - arrRpNo.size();

            // check if other range (second range)
            if(size2 > 0 && mTrpRange.equalGreat(branch+"U") && (branch+"U").equals(mTrpRange.get("branch")+mTrpRange.get("used"))){
                i = 0;
                while (i < size2){
                    System.out.println("i : "+i+", size2 : "+size2);
                    numb = mTrpRange.get("currentTrp");
                    System.out.println("<.numb : "+numb);

                    trpCtrlBean = TrpCtrlBean.newInstance();
                    trpCtrlBean.setRpNo(numb);
                    trpCtrlBean.setRequestDate(DateInfo.sysDate());
                    if(branch.equals("A07")){
                        trpCtrlBean.setBranch("007");
                    }else {
                        trpCtrlBean.setBranch(branch);
                    }
                    trpCtrlBean.setCurrentStatus("N");
                    trpCtrlBean.setOriginalStatus("N");
                    trpCtrlBean.setStatusDate(DateInfo.sysDate());

                    byte[] b = TrpCtrlBeanRecord.getRecord(trpCtrlBean).getBytes();
                    mTrpCtrl.putBytes(b);

                    if (!mTrpCtrl.insert())throw new Exception("can not insert "+mTrpCtrl.name()+"\n"+mTrpCtrl.lastError());
                    System.out.println("after insert to "+mTrpCtrl.name()+", rpNo : "+numb);
                    arrRpNo.add(numb);
                    numb = M.setlen(M.addnum(numb, "1"),12);
                    System.out.println("<.numb For update : "+ numb);
                    mTrpRange.set("currentTrp", numb);
                    if(M.cmps(numb, mTrpRange.get("endTrp"))<=0){
                        System.out.println("update ...");
                        if (!mTrpRange.update())throw new Exception("can not update "+mTrpRange.name()+"\n"+mTrpRange.lastError());
                        i++;
                    }else{
                        mTrpRange.set("used", "N");
                        System.out.println("update ... N");
                        if (!mTrpRange.update())throw new Exception("can not update "+mTrpRange.name()+"\n"+mTrpRange.lastError());
                        break;
                    }
                }
            }

        }

        System.out.println("arrRpNo.size() : " +arrRpNo.size());
        return arrRpNo;
    }


    /**
     * Overwrites the whole trpctrl record for the bean's rpNo with the bean's fields. If no record
     * has that rpNo, nothing is written and no error is raised.
     */
    public void updateTrp(TrpCtrlBean trpCtrlBean)throws Exception{
        Mrecord mTrpCtrl = CFile.opens("trpctrl@receipt") ;
        if(mTrpCtrl.equal(trpCtrlBean.getRpNo())){
            byte[] b = TrpCtrlBeanRecord.getRecord(trpCtrlBean).getBytes();
            mTrpCtrl.putBytes(b);
            if (!mTrpCtrl.update())throw new Exception("can not update "+mTrpCtrl.name()+"\n"+mTrpCtrl.lastError());
        }
    }

    /**
     * Parks a number in trptmp, where getFromTrptmp later finds it by branch and ownerSaleID. A
     * failed insert throws with the table's last error.
     */
    public void insertTrpTmp(TrpTmpBean trpTmpBean)throws Exception{
        Mrecord mTrpTmp = CFile.opens("trptmp@cbranch") ;
        byte[] b = TrpTmpBeanRecord.getRecord(trpTmpBean).getBytes();
        mTrpTmp.putBytes(b);
        if (!mTrpTmp.insert()) throw new Exception("can not insert "+mTrpTmp.name()+"\n"+mTrpTmp.lastError());
    }

    /**
     * Returns null when no trpctrl record has this rpNo. Otherwise it returns a bean built from a
     * copy of the record.
     */
    public TrpCtrlBean equalTrp(String rpNo)throws Exception{
        Mrecord mTrpCtrl = CFile.opens("trpctrl@receipt") ;
        TrpCtrlBean trpCtrlBean = null;
        if(mTrpCtrl.equal(rpNo)){
            trpCtrlBean = TrpCtrlBeanRecord.getTrpCtrlBean(mTrpCtrl.copy());
        }
        return trpCtrlBean;
    }

    /*******************************************************************************************************************
     ****************************************************** Takaful ****************************************************
     *******************************************************************************************************************/

    public ArrayList<String> getFromTrptmpTakaful(String branch, String saleId, int numberOfTrp, final String tmpSaleId)throws Exception {
        System.out.println("getFromTrptmpTakaful()");
        Mrecord mTrpTmpTakaful = CFile.opens("trptmptakaful@cbranch") ;
        Mrecord mTrpCtrl = CFile.opens("trpctrl@receipt") ;
        ArrayList<String> arrRpNo = new ArrayList<String>();
        String sai = "";
        ReceiptSaleStruct receiptSaleStruct = new ReceiptSaleStruct();
        if(branch.compareTo("007")==0) {
            sai = receiptSaleStruct.getSai(saleId);
        }
        if(sai.compareTo("00000")!=0 && (sai.compareTo("N216U")==0 || sai.compareTo("N213U")==0)){
            branch = "A07";
        }
        System.out.println("branch : "+branch);

        String saleIdNeed = saleId;
        if(!tmpSaleId.equals("")) saleIdNeed = tmpSaleId;

        boolean success = mTrpTmpTakaful.equalGreat(branch);
        while(success){
            if(!mTrpTmpTakaful.get("branch").equals(branch)) break;
            if(mTrpTmpTakaful.get("ownerSaleID").equals(saleIdNeed)){
                if(numberOfTrp == 0)break;
                if(mTrpCtrl.equal(mTrpTmpTakaful.get("rpNo")) && mTrpCtrl.get("currentStatus").equals("N")){
                    arrRpNo.add(mTrpTmpTakaful.get("rpNo"));
                    mTrpCtrl.set("requestDate", sysDate);
                    if (!mTrpCtrl.update())throw new Exception("can not update "+mTrpCtrl.name()+"\n"+mTrpCtrl.lastError());
                    numberOfTrp--;
                }
                if (!mTrpTmpTakaful.delete()) throw new Exception("can not delete "+mTrpTmpTakaful.name()+"\n"+mTrpTmpTakaful.lastError());
            }
            success = mTrpTmpTakaful.next();
        }
        return arrRpNo;
    }


    /**
     * Same two-range issuing as getFromTrpRange, but it draws from trptakafulrange. The issued
     * numbers are inserted into the same trpctrl table as the standard ranges.
     */
    public ArrayList<String> getFromTakafulTrpRange(String branch, String saleId, int numberOfTrp)throws Exception {
        System.out.println("getFromTakafulTrpRange()");
        Mrecord mTakafulTrpRange = CFile.opens("trptakafulrange@receipt") ;
        Mrecord mTrpCtrl = CFile.opens("trpctrl@receipt") ;
        ArrayList<String> arrRpNo = new ArrayList<String>();
        TrpCtrlBean trpCtrlBean;
        String numb;

        String sai = "";
        ReceiptSaleStruct receiptSaleStruct = new ReceiptSaleStruct();
        if(branch.compareTo("007")==0) {
            sai = receiptSaleStruct.getSai(saleId);
        }
        if(sai.compareTo("00000")!=0 && (sai.compareTo("N216U")==0 || sai.compareTo("N213U")==0)){
            branch = "A07";
        }
        System.out.println("branch : "+branch);

        if(mTakafulTrpRange.equalGreat(branch+"U") && (branch+"U").equals(mTakafulTrpRange.get("branch")+mTakafulTrpRange.get("used"))){ // first search if has active range
            int i = 0;
            while(i<numberOfTrp){
                numb = mTakafulTrpRange.get("currentTrp");

                System.out.println("takaful numb : "+numb);
                trpCtrlBean = TrpCtrlBean.newInstance();
                trpCtrlBean.setRpNo(numb);
                trpCtrlBean.setRequestDate(DateInfo.sysDate());
                if(branch.equals("A07")){
                    trpCtrlBean.setBranch("007");
                }else {
                    trpCtrlBean.setBranch(branch);
                }
                trpCtrlBean.setCurrentStatus("N");
                trpCtrlBean.setOriginalStatus("N");
                trpCtrlBean.setStatusDate(DateInfo.sysDate());

                byte[] b = TrpCtrlBeanRecord.getRecord(trpCtrlBean).getBytes();
                mTrpCtrl.putBytes(b);

                // As in getFromTrpRange, a failed insert throws with earlier inserts and range
                // updates of this call already written.
                if (!mTrpCtrl.insert())throw new Exception("can not insert "+mTrpCtrl.name()+"\n"+mTrpCtrl.lastError());
                arrRpNo.add(numb);
                numb = M.setlen(M.addnum(numb, "1"),12);
                System.out.println("takaful numb for update : "+ numb);
                mTakafulTrpRange.set("currentTrp", numb);
                if(M.cmps(numb, mTakafulTrpRange.get("endTrp"))<=0){ //numb <= endTrp
                    if (!mTakafulTrpRange.update())throw new Exception("can not update "+mTakafulTrpRange.name()+"\n"+mTakafulTrpRange.lastError());
                    System.out.println("after update mRange()...");
                    i++;
                }else{
                    // range exhausted: mark it unused, the rest comes from the next range
                    mTakafulTrpRange.set("used", "N");
                    if (!mTakafulTrpRange.update())throw new Exception("can not update "+mTakafulTrpRange.name()+"\n"+mTakafulTrpRange.lastError());
                    break;
                }
            }
            // size2 is what the first range could not supply. For example, numberOfTrp 4 with one
            // number left in the range gives a list of 1 and a size2 of 3.
            int size2 = numberOfTrp - arrRpNo.size();
            // check if other range (second range)
            if(size2 > 0 && mTakafulTrpRange.equalGreat(branch+"U") && (branch+"U").equals(mTakafulTrpRange.get("branch")+mTakafulTrpRange.get("used"))){
                i = 0;
                while (i < size2){
                    System.out.println("i : "+i+", size2 : "+size2);
                    numb = mTakafulTrpRange.get("currentTrp");
                    System.out.println("< tkf .numb : "+numb);

                    trpCtrlBean = TrpCtrlBean.newInstance();
                    trpCtrlBean.setRpNo(numb);
                    trpCtrlBean.setRequestDate(DateInfo.sysDate());
                    if(branch.equals("A07")){
                        trpCtrlBean.setBranch("007");
                    }else {
                        trpCtrlBean.setBranch(branch);
                    }
                    trpCtrlBean.setCurrentStatus("N");
                    trpCtrlBean.setOriginalStatus("N");
                    trpCtrlBean.setStatusDate(DateInfo.sysDate());

                    byte[] b = TrpCtrlBeanRecord.getRecord(trpCtrlBean).getBytes();
                    mTrpCtrl.putBytes(b);

                    if (!mTrpCtrl.insert())throw new Exception("can not insert "+mTrpCtrl.name()+"\n"+mTrpCtrl.lastError());
                    System.out.println("after insert to "+mTrpCtrl.name()+", rpNo : "+numb);
                    arrRpNo.add(numb);
                    numb = M.setlen(M.addnum(numb, "1"),12);
                    System.out.println("< tkf numb For update : "+ numb);
                    mTakafulTrpRange.set("currentTrp", numb);
                    if(M.cmps(numb, mTakafulTrpRange.get("endTrp"))<=0){
                        if (!mTakafulTrpRange.update())throw new Exception("can not update "+mTakafulTrpRange.name()+"\n"+mTakafulTrpRange.lastError());
                        i++;
                    }else{
                        mTakafulTrpRange.set("used", "N");
                        if (!mTakafulTrpRange.update())throw new Exception("can not update "+mTakafulTrpRange.name()+"\n"+mTakafulTrpRange.lastError());
                        break;
                    }
                }
            }
        }

        System.out.println("arrRpNo.size() : " +arrRpNo.size());
        return arrRpNo;
    }


    public static void main(String[] args) {



    }

}
