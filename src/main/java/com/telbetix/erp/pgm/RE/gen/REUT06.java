/*
 * Asks for confirmation through £Dms and, on an F06 reply, rebuilds object values through £Oav,
 * then shows a completion message. Both message texts come from txt. £inizi runs £iniztr when
 * ££b£2i is not blank, and £iniztr replaces txt with the texts returned by £A£B. £inizi also
 * copies £funw1 into £fund1, which gives elab the object type and parameter it passes to £Oav.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "REUT06")
public class REUT06 extends RPJProgram {

	private static final long serialVersionUID = 1L;
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3Aua3B £A£B;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3DMS £Dms;
	@DataDef(length = 10, value = "REUT06    ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "RESRC     ")
	private QCharacter £u13fi;
	/**
	 * Twenty 100-character texts; entry 1 is the CONF prompt and entry 2 the INFO message, and
	 * £iniztr may replace all of them.
	 */
	@DataDef(dimension = 20, length = 100, values = { "Ricostruire gli OAV dell'oggetto?",
			"Ricostruzione OAV terminata." })
	private QArray<QCharacter> txt;
	@DataDef(length = 10)
	private QCharacter £funpg;
	@DataDef(length = 10)
	private QCharacter £funfu;
	@DataDef(length = 10)
	private QCharacter £funme;
	@DataDef(length = 7)
	private QCharacter £funms;
	@DataDef(length = 10)
	private QCharacter £funfi;
	@DataDef(length = 2)
	private QCharacter £funcm;

	@Entry
	public QData[] _params() {
		// Eight parameters in a fixed order; the last two are £Fun fields, and £inizi reads £funw1
		// from them.
		return new QData[] { £funpg, £funfu, £funme, £funms, £funfi, £funcm, £Fun.£funw1, £Fun.£funw2 };
	}

	@Main
	public void _main() {
		elab();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);

	}

	public void elab() {
		// The message title is £pdsnp, and the menu and file fields are left blank.
		£Dms.£dmsaz.eval("1");
		£Dms.£dmsti.eval("CONF");
		£Dms.£dmstt.eval(£Mub.£mu_£pds_1.£pdsnp);
		£Dms.£dmsme.eval("");
		£Dms.£dmsfi.eval("");
		£Dms.£dmste.eval(txt.get(1).qTrim());
		£Dms.£dmsg();
		// Any reply other than F06 skips both the rebuild and the completion message.
		if (£Dms.£dmsrc.eq("F06")) {
			// Function COS with method ALL; the true flag on movel pads each field after the
			// left-aligned copy.
			£Oav.£oavfu.movel("COS", true);
			£Oav.£oavme.movel("ALL", true);
			£Oav.£oavt1.movel(£Fun.£fund1.£funk1, true);
			£Oav.£oavp1.movel(£Fun.£fund1.£funp1, true);
			£Oav.£oav();
			// All message fields are set again because the INFO message reuses the ones filled for
			// the CONF request.
			£Dms.£dmsaz.eval("1");
			£Dms.£dmsti.eval("INFO");
			£Dms.£dmstt.eval(£Mub.£mu_£pds_1.£pdsnp);
			£Dms.£dmsme.eval("");
			£Dms.£dmsfi.eval("");
			£Dms.£dmste.eval(txt.get(2).qTrim());
			£Dms.£dmsg();
		}
	}

	public void £inizi() {
		// Translation runs only when ££b£2i is not blank; otherwise txt keeps its declared values.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		// elab reads £funk1 and £funp1 from £fund1, so this copy must happen before elab runs.
		£Fun.£fund1.movel(£Fun.£funw1);
		£funms.clear();
	}

	public void £iniztr() {
		£A£B.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£B.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£B.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£B.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£B.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£B.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£B.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£B.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£B.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£B.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£B.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// The whole txt array is sent with its element count from qElem, here 20. The returned
		// array is copied back over txt, so elab shows the returned texts.
		£A£B.£a£bio.eval(txt);
		£A£B.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£B.£a£b();
		txt.eval(£A£B.£a£bio);
	}
}
