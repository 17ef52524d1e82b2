/*
 * Builds one row of text for a caller, choosing the work by the function code in xxfunz. INZ loads
 * the xxstruds layout from xxstru, fills the row fields from p5teop when xxdeca is "K§ARTI", and
 * writes xxstruds back to xxstru. ADD_I and ADD_S clear the row fields, fill them from an item
 * lookup when xxdeca is "K§NORD" or "PIPPO", and write them joined with '|' into jaxCp. SETUP puts
 * an attribute string in jaxCp. The e_ fields are the state shared between the steps that fill
 * them and wri_rig, which writes them out.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.P5.gen.P5TEOP0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3IAP;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5K9DO_A")
public class V5K9DO_A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3JAX jaxModule;

	@Inject
	private ua3K04 k04Module;

	@Inject
	private ua3G61 g61Module;

	@Inject
	private ua3UI uiModule;

	@Inject
	private ua3JA jaModule;

	@Inject
	private ua3UIB uibModule;

	@Inject
	private ua3UIC uicModule;

	@Inject
	private ua3G96 g96Module;

	@Inject
	private ua3J15 j15Module;

	@Inject
	private ua3DMS dmsModule;

	@Inject
	private ua3DEC decModule;

	@Inject
	private ua3FUN functionModule;

	@Inject
	private ua3OAV oavModule;

	@Inject
	private ua3RITES ritesModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3IAR itemAccessModule;

	@Inject
	private ua3IAP itemAppModule;

	@DataDef(length = 10, value = "V5K9DO_A  ")
	private QCharacter programName;

	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter sourceName;

	@DataDef(dimension = 300, length = 100)
	private QArray<QCharacter> swksch;

	/**
	 * Output text for the caller: the '|'-joined row for ADD_I and ADD_S, or an attribute string
	 * for SETUP.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter jaxCp;

	private P5TEOP0F p5teop;

	/**
	 * Overlay view of the 100-character xxstru parameter; _main copies xxstru into it on INZ, and
	 * mod_rig copies it back.
	 */
	@DataDef(length = 100)
	private XXSTRUDS xxstruds;

	/**
	 * Row fields shared by del_rig, mod_rig, imp_rig and wri_rig; wri_rig writes them in the order
	 * they are declared.
	 */
	@DataDef(length = 60)
	private QCharacter e_txt;

	@DataDef(length = 5)
	private QCharacter e_gra1;

	@DataDef(length = 50)
	private QCharacter e_iinte;

	@DataDef(length = 12)
	private QCharacter e_iogge;

	@DataDef(length = 5)
	private QCharacter e_gra2;

	@DataDef(length = 65)
	private QCharacter e_icodi;

	@DataDef(length = 5)
	private QCharacter e_gra3;

	@DataDef(length = 50)
	private QCharacter e_idesc;

	@DataDef(length = 100)
	private QCharacter e_iimma;

	/**
	 * Elements 1 to 4 label the rows built by mod_rig and imp_rig; £iniztr may replace them.
	 */
	@DataDef(dimension = 4, length = 80, values = { "TIPO DI VITE", "RIGA di PROVA", "RIGA di PROVA BIS", "Decodifica articolo bis" })
	private QArray<QCharacter> titles;

	@DataDef(length = 10)
	private QCharacter xxfunz;

	@DataDef(length = 100)
	private QCharacter xxstru;

	@DataDef(length = 1)
	private QCharacter rcode1;

	@DataDef(length = 1)
	private QCharacter rcode2;

	@DataDef(length = 60)
	private QCharacter txtsez;

	@Entry
	public QData[] _params() {
		// xxfunz selects the function; jaxCp, xxstru, rcode1 and rcode2 are written, while p5teop
		// and txtsez are only read.
		return new QData[] { xxfunz, p5teop, jaxCp, xxstru, rcode1, rcode2, txtsez };
	}

	@Main
	public void _main() {
		// INZ leaves rcode1 and rcode2 unchanged unless xxdeca is "K§NORD", in which case it sets
		// both blank.
		if (xxfunz.eq("INZ")) {
			xxstruds.eval(xxstru);
			mod_rig();
			if (xxstruds.xxdeca.eq("K§NORD")) {
				rcode1.eval(" ");
				rcode2.eval(" ");
			}
		} else if (xxfunz.eq("ADD_I")) {
			rcode1.eval(" ");
			rcode2.eval("1");
			del_rig();
			sel_add();
		} else if (xxfunz.eq("ADD_S")) {
			rcode1.eval(" ");
			rcode2.eval(" ");
			del_rig();
			sel_add();
		} else if (xxfunz.eq("SETUP")) {
			rcode1.eval(" ");
			rcode2.eval(" ");
			wri_set();
		}
		// RT is set on for every xxfunz value, including values that match no branch.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void £inizi() {
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
	}

	public void £iniztr() {
		// Sends titles and its element count to the a module under function "TRA" with ££b£2i,
		// then copies the returned array back over titles.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("£§TR");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(titles);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(titles));
		aModule.£a£b();
		titles.eval(aModule.£a£bio);
	}

	public void wri_set() {
		// Replaces any earlier jaxCp content with this single attribute.
		jaxCp.eval(" Expanded=\"No\"");
	}

	public void sel_add() {
		// Only these two xxdeca values fill the row; for any other value wri_rig writes the nine
		// fields that del_rig emptied, giving "|||||||||".
		if (xxstruds.xxdeca.eq("K§NORD"))
			imp_rig();
		else if (xxstruds.xxdeca.eq("PIPPO"))
			imp_rig();
		wri_rig();
	}

	public void mod_rig() {
		// Only "K§ARTI" fills the row fields here, but for every xxdeca value the structure is
		// written back to xxstru.
		if (xxstruds.xxdeca.eq("K§ARTI")) {
			e_txt.eval(txtsez);
			e_iinte.eval(titles.get(1).qTrim().s() + " ");
			e_iogge.eval("AR");
			e_icodi.eval(p5teop.kçarti);
			e_idesc.eval(p5teop.kçdsog);
		}
		xxstru.eval(xxstruds);
	}

	public void del_rig() {
		e_txt.clear();
		e_gra1.clear();
		e_iinte.clear();
		e_iogge.clear();
		e_gra2.clear();
		e_icodi.clear();
		e_gra3.clear();
		e_idesc.clear();
		e_iimma.clear();
	}

	public void imp_rig() {
		// Looks up an item by a fixed code; when indicator 35 is on, brarti is cleared, so açarti
		// and açdear are read from a cleared record.
		itemAccessModule.£iarcd.eval("B-2298/101");
		itemAccessModule.£iar();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			itemAccessModule.brarti.clear();
		if (xxstruds.xxdeca.eq("K§NORD")) {
			e_txt.eval(txtsez);
			e_iinte.eval(titles.get(2).qTrim());
			e_iogge.eval("AR");
			e_icodi.eval(itemAccessModule.brarti.açarti);
			e_idesc.eval(itemAccessModule.brarti.açdear);
			// Switches xxdeca so that the next sel_add on this xxstruds takes the PIPPO branch;
			// the else-if stops that branch from also running in this call, and the change reaches
			// xxstru only through mod_rig.
			xxstruds.xxdeca.eval("PIPPO");
		} else if (xxstruds.xxdeca.eq("PIPPO")) {
			e_txt.eval(txtsez);
			e_iinte.eval(titles.get(3).qTrim());
			e_iogge.eval("AR");
			e_icodi.eval(itemAccessModule.brarti.açarti);
			// The description here is the fixed text in titles(4), not the item's own description.
			e_idesc.eval(titles.get(4).qTrim());
		}
	}

	// row fields joined with '|' separators
	public void wri_rig() {
		// Each of the nine fields is right-trimmed and followed by '|'; with e_txt "A", e_iogge
		// "AR" and the rest empty, the result is "A|||AR|||||".
		jaxCp.eval(e_txt.qTrimr().s() + "|" + e_gra1.qTrimr().s() + "|" + e_iinte.qTrimr().s() + "|" + e_iogge.qTrimr().s() + "|" + e_gra2.qTrimr().s() + "|"
				+ e_icodi.qTrimr().s() + "|" + e_gra3.qTrimr().s() + "|" + e_idesc.qTrimr().s() + "|" + e_iimma.qTrimr().s() + "|");
	}

	/**
	 * Names parts of the 100-character xxstru: xxdesc at positions 1-40, xxmeto 41-50, xxogge
	 * 51-69, xxgraf 70 and xxdeca 71-80; positions 81 to 100 have no field.
	 */
	public static class XXSTRUDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@Overlay(position = 1)
		@DataDef(length = 40)
		public QCharacter xxdesc;

		@Overlay(position = 41)
		@DataDef(length = 10)
		public QCharacter xxmeto;

		@Overlay(position = 51)
		@DataDef(length = 19)
		public QCharacter xxogge;

		@Overlay(position = 70)
		@DataDef(length = 1)
		public QCharacter xxgraf;

		@Overlay(position = 71)
		@DataDef(length = 10)
		public QCharacter xxdeca;

	}

}
