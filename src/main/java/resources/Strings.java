/*
 * Collects string resource ids as static int fields of an abstract holder, each assigned from
 * R.string during class initialisation. A caller passes a field's value wherever a string resource
 * id is taken, for example to Context.getString.
 */
package resources;

import com.pelmemex.direct.R;

/** String ids, read by name. */
public abstract class Strings {

    // Named after the resource each holds (com.pelmemex.direct.R).
    public static int description_abc = R.string.description_abc;
    /**
     * Together with description_abc above, there are 28 description_ ids, listed in alphabetical
     * order of their suffix, which shows where a new one belongs.
     */
    public static int description_abc_bank = R.string.description_abc_bank;
    public static int description_bob = R.string.description_bob;
    public static int description_boc = R.string.description_boc;
    public static int description_bod = R.string.description_bod;
    public static int description_bos = R.string.description_bos;
    public static int description_btc = R.string.description_btc;
    public static int description_cbhb = R.string.description_cbhb;
    public static int description_ccb = R.string.description_ccb;
    public static int description_ceb = R.string.description_ceb;
    public static int description_cib = R.string.description_cib;
    public static int description_citic = R.string.description_citic;
    public static int description_cmb = R.string.description_cmb;
    public static int description_cmbc = R.string.description_cmbc;
    public static int description_comm = R.string.description_comm;
    public static int description_czb = R.string.description_czb;
    public static int description_eth = R.string.description_eth;
    public static int description_gdb = R.string.description_gdb;
    public static int description_gzb = R.string.description_gzb;
    public static int description_hxb = R.string.description_hxb;
    public static int description_hzb = R.string.description_hzb;
    public static int description_icbc = R.string.description_icbc;
    public static int description_pab = R.string.description_pab;
    public static int description_psbc = R.string.description_psbc;
    public static int description_sdb = R.string.description_sdb;
    public static int description_spdb = R.string.description_spdb;
    public static int description_usdc = R.string.description_usdc;
    public static int description_usdt = R.string.description_usdt;
    /**
     * Five ids share the survey prefix; the last is the plain surveyOther.
     */
    public static int surveyOtherBroker = R.string.surveyOtherBroker;
    public static int surveyOtherInstruments = R.string.surveyOtherInstruments;
    public static int surveyUnfairCharges = R.string.surveyUnfairCharges;
    public static int surveyNotInterested = R.string.surveyNotInterested;
    public static int surveyOther = R.string.surveyOther;
    /**
     * From here the ids mix snake_case and camelCase, each spelled exactly as its resource name.
     */
    public static int share_title = R.string.share_title;
    public static int joinReasonAll = R.string.joinReasonAll;
    public static int next = R.string.next;
    public static int paymentMethodTitle = R.string.paymentMethodTitle;
}
