/*
 * Describes one screen for the display-file runtime. The QDecimal fields below size the numeric
 * values it shows. fmt1 is built by the inherited format() when an instance is created, and lists
 * the format name followed by its field names, among them each of these decimals.
 */
package com.telbetix.erp.file.dspf.XX.gen;

import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QDisplayFile;
import org.telbetix.sys.il.esam.QDisplayFormat;

/**
 * Display file of TSTC60 (test screen of the £C60 routine): the format FMT1, with the fields the program moves
 * into and out of it.
 */
public class TSTC600V extends QDisplayFile {

	/**
	 * Fixed so that Java serialization still accepts stored instances after compatible changes to
	 * the class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Most çc60o_ decimals use precision 13 and scale 2, which gives eleven whole digits and two
	 * decimals, as in 12345678901.23.
	 */
	@DataDef(precision = 13, scale = 2)
	public QDecimal çc60o_to;
	@DataDef(precision = 13, scale = 2)
	public QDecimal çc60o_so;
	@DataDef(precision = 13, scale = 2)
	public QDecimal çc60o_sp;
	/**
	 * This field and çc60o_ai are smaller: precision 5 with scale 2 caps them at 999.99 in
	 * magnitude.
	 */
	@DataDef(precision = 5, scale = 2)
	public QDecimal çc60o_al;
	@DataDef(precision = 5, scale = 2)
	public QDecimal çc60o_ai;
	@DataDef(precision = 13, scale = 2)
	public QDecimal çc60o_pt;
	@DataDef(precision = 13, scale = 2)
	public QDecimal çc60o_it;
	@DataDef(precision = 13, scale = 2)
	public QDecimal çc60o_nt;
	@DataDef(precision = 13, scale = 2)
	public QDecimal çc60o_pl;
	@DataDef(precision = 13, scale = 2)
	public QDecimal çc60o_il;
	@DataDef(precision = 13, scale = 2)
	public QDecimal çc60o_nl;
	@DataDef(precision = 13, scale = 2)
	public QDecimal çc60o_pn;
	@DataDef(precision = 13, scale = 2)
	public QDecimal çc60o_im;
	@DataDef(precision = 13, scale = 2)
	public QDecimal çc60o_ii;
	/**
	 * Six whole digits, no fraction.
	 */
	@DataDef(precision = 6)
	public QDecimal w$nues;

	/**
	 * Only some çc60o_ names are declared above; others in this list, such as çc60o_di and
	 * çc60o_no, have no field in this class.
	 */
	public final QDisplayFormat fmt1 = format("FMT1", "£rasdi", "w$risc", "w$funz", "w£funz", "w$meto", "w£meto",
			"w$60i_az", "w£60i_az", "w$60i_dt", "w$60i_tp", "w$60i_cd", "w£60i_cd", "w$60i_to", "w$60i_po", "w$60i_co",
			"w£60i_co", "w$60i_ai", "w£60i_ai", "w$60i_di", "w$60i_df", "çc60o_di", "£c60o_rc", "w£60o_rc", "çc60o_no",
			"£c60o_cm", "w£60o_cm", "£c60o_e4", "£c60o_ti", "£c60o_rg", "£c60o_se", "£c60o_ts", "£c60o_cs", "w£60o_cs",
			"£c60o_nd", "çc60o_dd", "£c60o_tp", "£c60o_np", "çc60o_dp", "£c60o_tr", "w£60o_tr", "£c60o_ca", "w£60o_ca",
			"çc60o_to", "çc60o_so", "£c60o_po", "çc60o_sp", "£c60o_pp", "£c60o_as", "w£60as", "çc60o_al", "çc60o_ai",
			"£c60o_rv", "£c60o_ri", "£c60o_da", "çc60o_pt", "çc60o_it", "çc60o_nt", "çc60o_pl", "çc60o_il", "çc60o_nl",
			"£c60o_pq", "çc60o_pn", "çc60o_im", "çc60o_ii", "£c60o_pm", "w$nues", "w$0135", "w$0136", "w$meso", "w$file",
			"w$mesv", "£c60i_az");
}
