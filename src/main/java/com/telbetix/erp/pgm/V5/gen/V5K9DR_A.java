/*
 * Builds one pipe-separated text row in outputBuffer, driven by the function code in xxfunz, and
 * reports back through rcode1 and rcode2. INZ loads the 100-character xxstru into the xxstruds
 * layout, may fill the row fields e_* from p5teop, and writes xxstruds back. ADD_I and ADD_S blank
 * the row fields, may fill them from an article lookup in iarModule, and format them with wri_rig.
 * SETUP writes a fixed attribute string. The ADD paths use xxstruds as it was last loaded, since
 * they never reload it from xxstru.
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

@Program(name="V5K9DR_A")
public class V5K9DR_A extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;
	@Inject protected ua3MUB muModule;
	@Inject private ua3Bua3 bModule;
	@Inject private ua3JAX jaxModule;
	@Inject private ua3K04 k04Module;
	@Inject private ua3G61 g61Module;
	@Inject private ua3UI uiModule;
	@Inject private ua3JA jaModule;
	@Inject private ua3UIB uibModule;
	@Inject private ua3UIC uicModule;
	@Inject private ua3G96 g96Module;
	@Inject private ua3J15 j15Module;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3OAV oavModule;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3IAR iarModule;
	@Inject private ua3IAP iapModule;

	@DataDef(length=10, value="V5K9DR_A  ")
	private QCharacter programId;
	@DataDef(length=10, value="JASRC     ")
	private QCharacter sourceId;
	@DataDef(dimension=300, length=100) private QArray<QCharacter> swksch;
	//Destination Variable
	@DataDef(length=30000, varying=true)
	private QCharacter outputBuffer;
	
	//P5-Files
	private P5TEOP0F p5teop;
	
	//------------------------Data Structure
	public static class XXSTRUDS extends QDataStructWrapper
	{
	private static final long serialVersionUID = 1L;
			/**
			 * Layout of the 100-character xxstru: xxdesc 1-40, xxmeto 41-50, xxogge 51-69, xxgraf
			 * 70 and xxdeca 71-80, with 81-100 carried but unnamed; xxdeca picks the branch in
			 * mod_rig, sel_add and imp_rig.
			 */
			@DataDef(length=40) @Overlay(position=1) public QCharacter xxdesc;
			@DataDef(length=10) @Overlay(position=41) public QCharacter xxmeto;
			@DataDef(length=19) @Overlay(position=51) public QCharacter xxogge;
			@DataDef(length=001) @Overlay(position=70) public QCharacter xxgraf;
			@DataDef(length=10) @Overlay(position=71) public QCharacter xxdeca;
	}

	@DataDef(length=100) private XXSTRUDS xxstruds;
	
	/**
	 * The nine row fields are joined in this order by wri_rig; del_rig blanks all of them before
	 * each ADD, so nothing from an earlier row carries over.
	 */
	@DataDef(length=60) private QCharacter e_txt;
	@DataDef(length=005) private QCharacter e_gra1;
	@DataDef(length=50) private QCharacter e_iinte;
	@DataDef(length=012) private QCharacter e_iogge;
	@DataDef(length=005) private QCharacter e_gra2;
	@DataDef(length=65) private QCharacter e_icodi;
	@DataDef(length=005) private QCharacter e_gra3;
	@DataDef(length=50) private QCharacter e_idesc;
	@DataDef(length=100) private QCharacter e_iimma;
	
	/**
	 * mod_rig and imp_rig index this from 1, and £iniztr can replace all four entries with text
	 * returned from aModule.
	 */
	@DataDef(dimension=4, length=80, //Numero di titoli di sezione ammessi
		values={"TIPO DI VITE", //80 caratteri per titolo
				"RIGA di PROVA",
				"RIGA di PROVA BIS",
				"Decodifica articolo bis"
		}
	) private QArray<QCharacter> titles;

	@DataDef(length=10) private QCharacter xxfunz;
	@DataDef(length=100) private QCharacter xxstru;
	@DataDef(length=1) private QCharacter rcode1;
	@DataDef(length=1) private QCharacter rcode2;
	@DataDef(length=60) private QCharacter txtsez;

	@Entry
	public QData[] _params() {
		return new QData[]{
				xxfunz,
				p5teop,
				outputBuffer,
				xxstru,
				rcode1,
				rcode2,
				txtsez
		};
	}

	@Main
	public void _main() {
		// INZ sets rcode1 and rcode2 only for K§NORD; for any other xxdeca they keep what the
		// caller passed.
		if(xxfunz.eq("INZ")) {
			xxstruds.eval(xxstru);
			mod_rig();
			if(xxstruds.xxdeca.eq("K§NORD")) {
				rcode1.eval(" ");
				rcode2.eval(" ");
			}
		} else if(xxfunz.eq("ADD_I")) {
			rcode1.eval(" ");
			rcode2.eval("1");
			del_rig();
			sel_add();
		} else if(xxfunz.eq("ADD_S")) {
			rcode1.eval(" ");
			rcode2.eval(" ");
			del_rig();
			sel_add();
		} else if(xxfunz.eq("SETUP")) {
			rcode1.eval(" ");
			rcode2.eval(" ");
			wri_set();
		}

		// Set on every path, including an unrecognised xxfunz, which leaves outputBuffer and both
		// return codes untouched.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void £inizi() {
		if(bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
	}

	/**
	 * Sends function TRA, type OJ*PGM, programId and the ££b£2i value to £a£b, passing titles and
	 * its element count through £a£bio. It then copies £a£bio back, so titles holds whatever £a£b
	 * left there.
	 */
	public void £iniztr() {
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programId);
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
		outputBuffer.eval(" Expanded=\"No\"");
	}
	
	
	/**
	 * Only K§NORD and PIPPO fill the row; because imp_rig changes K§NORD to PIPPO, a later sel_add
	 * on the same xxstruds takes the PIPPO branch. Any other xxdeca writes the blanked row
	 * "|||||||||".
	 */
	public void sel_add() {
		if(xxstruds.xxdeca.eq("K§NORD")) {
			imp_rig();
		} else if(xxstruds.xxdeca.eq("PIPPO")) {
			imp_rig();
		}
		wri_rig();
	}

	public void mod_rig() {
		// Only K§ARTI fills fields here; title 1 is trimmed and then given one trailing blank.
		if(xxstruds.xxdeca.eq("K§ARTI")) {
			e_txt.eval(txtsez);
			e_iinte.eval(titles.get(1).qTrim().s() + " ");
			e_iogge.eval("AR");
			e_icodi.eval(p5teop.kçarti);
			e_idesc.eval(p5teop.kçdsog);
		}
		// Writing xxstruds back is the only point where xxstru is returned to the caller.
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
		// Looks up one fixed article code; when indicator 35 comes back on, brarti is cleared so
		// the fields below copy blanks instead of whatever brarti held before.
		iarModule.£iarcd.eval("B-2298/101");
		iarModule.£iar();
		if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			iarModule.brarti.clear();
		}

		if(xxstruds.xxdeca.eq("K§NORD")) {
			e_txt.eval(txtsez);
			e_iinte.eval(titles.get(2).qTrim());
			e_iogge.eval("AR");
			e_icodi.eval(iarModule.brarti.açarti);
			e_idesc.eval(iarModule.brarti.açdear);
			// Only xxstruds changes here, not the caller's xxstru, because the ADD paths never
			// copy it back.
			xxstruds.xxdeca.eval("PIPPO");
		} else if(xxstruds.xxdeca.eq("PIPPO")) {
			e_txt.eval(txtsez);
			e_iinte.eval(titles.get(3).qTrim());
			e_iogge.eval("AR");
			e_icodi.eval(iarModule.brarti.açarti);
			// The PIPPO row takes the fourth title as its description in place of the article
			// description.
			e_idesc.eval(titles.get(4).qTrim());
		}
	}
	
	//Scrivo riga Jasrc
	public void wri_rig() {
			// Each field is trimmed on the right only and followed by "|", so nine fields give
			// nine separators; e_txt "ABC" with the rest blank yields "ABC|||||||||".
			outputBuffer.eval(e_txt.qTrimr().s()
					+ "|" + e_gra1.qTrimr().s()
					+ "|" + e_iinte.qTrimr().s()
					+ "|" + e_iogge.qTrimr().s()
					+ "|" + e_gra2.qTrimr().s()
					+ "|" + e_icodi.qTrimr().s()
					+ "|" + e_gra3.qTrimr().s()
					+ "|" + e_idesc.qTrimr().s()
					+ "|" + e_iimma.qTrimr().s()
					+ "|"
			);
	}
}
