/*
 * Tests one record against ranges chosen by the caller, or prepares those ranges beforehand. Each
 * call first copies the raw dsreco buffer into the v5tdoc record view. A function of "INZ" then
 * fills default bounds in the four pado structures and, through inzlib, in the g73 structures. A
 * blank function instead tests each enabled v5tdoc field against its lower and upper bound and
 * reports the outcome through indicator 35, which _main copies into flag35 before turning qINRT
 * on. przlim reads exactly the bounds that inzcam and inzlib write, so an "INZ" call on the same
 * structures is what replaces blank upper bounds before records are tested.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
 * All working state lives in fields, so the helper methods pass nothing to each other: they read
 * and write the same pado, dsreco, flag and g73 structures that _params binds.
 */
@Program(name = "V5TDOC0F_P")
public class V5TDOC0F_P extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Supplies the indicator array qIN, the qINRT indicator, the qAll fill values and the
	 * qJump/qLabel pair that both przlim and inzlib use to leave a block early.
	 */
	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * Its £mu_£pds_1.£pdspr value is compared with 8 in both inzlib and przlim, so the g73 ranges
	 * are prepared and tested under the same condition; changing the threshold in one place
	 * without the other would test bounds that were never defaulted.
	 */
	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 bModule;

	/**
	 * Holds $g73a, whose bounds are compared with blanks, and $g73n, whose bounds are set from and
	 * compared with zeros; both are also returned by _params, so the caller shares these
	 * structures with the module.
	 */
	@Inject
	private ua3G73 g73Module;

	@Inject
	private ua3FUN functionModule;

	@DataDef(length = 10, value = "V5TDOC0F_P")
	private QCharacter programName;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter sourceName;

	/**
	 * Record view of the document being tested; it carries no DataDef of its own and gets its
	 * content only from imp1 copying dsreco into it.
	 */
	private V5TDOC0F v5tdoc;

	/**
	 * Each pado field is a 256-byte parameter buffer whose named overlays hold the lower (ui...)
	 * and upper (uf...) bounds of one range per record field.
	 */
	@DataDef(length = 256)
	private $PADO1 pado1;

	@DataDef(length = 256)
	private $PADO2 pado2;

	@DataDef(length = 256)
	private $PADO3 pado3;

	@DataDef(length = 256)
	private $PADO4 pado4;

	/**
	 * Raw record passed by the caller; its 4000 bytes are read only through v5tdoc after imp1
	 * copies them.
	 */
	@DataDef(length = 4000)
	private DSRECO dsreco;

	/**
	 * Selects the work done by _main: "INZ" runs inzcam, blanks run przlim, and any other value
	 * runs neither.
	 */
	@DataDef(length = 10)
	private QCharacter function;

	/**
	 * Only its leftmost character matters here, because inzcam moves it left-aligned into the
	 * one-character indicator90.
	 */
	@DataDef(length = 10)
	private QCharacter menuCode;

	/**
	 * Output parameter that receives the state of indicator 35 at the end of every call.
	 */
	@DataDef(length = 1)
	private QCharacter flag35;

	/**
	 * Holds the first character of menuCode; a value other than "1" makes inzcam and inzlib
	 * discard the date and numeric bounds the caller supplied and disable both pado filter groups.
	 */
	@DataDef(length = 1)
	private QCharacter indicator90;

	/**
	 * Labels that qJump targets: G9PRZL ends przlim's checks and G9INZL ends inzlib's defaulting.
	 */
	public static enum TAG {
		G9INZL, G9PRZL
	}

	/**
	 * Parameter order of the entry point; callers must pass the buffers in this order, and the
	 * last two are the g73 module's own structures rather than fields of this class.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { function, menuCode, flag35, dsreco, pado1, pado2, pado3, pado4, g73Module.$g73a,
				g73Module.$g73n };
	}

	/**
	 * Copies the record, runs at most one of the two branches, and then hands indicator 35 back in
	 * flag35.
	 */
	@Main
	public void _main() {

		// Runs before the branch for every function value, so v5tdoc already holds the current
		// record when przlim compares it.
		imp1();

		if (function.eq("INZ"))
			inzcam();
		else if (function.eq(Specials.BLANKS))
			przlim();

		// For "INZ" or an unrecognised function the code here never touches indicator 35, so
		// flag35 reports whatever state that indicator already had.
		flag35.movel((QBufferedElement) qRPJ.qIN.get(35));
		// Turned on at the end of each call, whichever branch ran.
		qRPJ.qINRT.eval(Specials.ON);

	}

	public void imp1() {

		// Left-aligned move of the whole dsreco buffer into the record view, so v5tdoc's fields
		// line up with the start of the caller's buffer.
		v5tdoc.movel(dsreco);

	}

	/**
	 * Sets indicator 35 on, tries each enabled range, and switches it off only when no test has
	 * jumped to G9PRZL. Each range accepts values from its lower bound to its upper bound
	 * inclusive, because only lt and gt reject.
	 */
	public void przlim() {

		// indicator 35 stays on when the record falls outside any selected range
		qRPJ.qIN.get(35).eval(Specials.ON);

		// A single non-blank character in u$par1, such as "X", enables this group; a blank skips
		// it entirely, which is what inzcam arranges when indicator90 is not "1".
		if (pado2.u$par1.ne(" ")) {

			// With uindoc "0000000100" and ufndoc "0000000200", a tçndoc of "0000000150" passes
			// both tests, while "0000000250" fails the gt test and jumps to G9PRZL, past the line
			// that turns indicator 35 off.
			if (v5tdoc.tçndoc.lt(pado1.uindoc))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçndoc.gt(pado1.ufndoc))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçtmod.lt(pado1.uitmod))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçtmod.gt(pado1.uftmod))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcdcl.lt(pado1.uicdcl))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcdcl.gt(pado1.ufcdcl))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcodf.lt(pado1.uicodf))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcodf.gt(pado1.ufcodf))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcods.lt(pado1.uicods))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcods.gt(pado1.ufcods))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçlive.lt(pado1.uilive))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçlive.gt(pado1.uflive))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçstat.lt(pado1.uistat))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçstat.gt(pado1.ufstat))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçdbol.lt(pado1.uidbol))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçdbol.gt(pado1.ufdbol))
				qRPJ.qJump(TAG.G9PRZL);
			// Bounds come from whichever pado structure holds them, not only pado1: this pair
			// reads pado4, so the layouts of all four structures matter to this group.
			if (v5tdoc.tçnbol.lt(pado4.uinbol))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnbol.gt(pado4.ufnbol))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçdfat.lt(pado1.uidfat))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçdfat.gt(pado1.ufdfat))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnfat.lt(pado4.uinfat))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnfat.gt(pado4.ufnfat))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçdtdo.lt(pado1.uidtdo))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçdtdo.gt(pado1.ufdtdo))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçdtri.lt(pado1.uidtri))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçdtri.gt(pado1.ufdtri))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçdtco.lt(pado1.uidtco))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçdtco.gt(pado1.ufdtco))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçreco.lt(pado1.uireco))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçreco.gt(pado1.ufreco))
				qRPJ.qJump(TAG.G9PRZL);
			// The tçusin bounds sit in pado2 even though they belong to the group gated by u$par1.
			if (v5tdoc.tçusin.lt(pado2.uiusin))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçusin.gt(pado2.ufusin))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçusag.lt(pado1.uiusag))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçusag.gt(pado1.ufusag))
				qRPJ.qJump(TAG.G9PRZL);
			// Both tçvet pairs and the tçscen pair read their bounds from pado3.
			if (v5tdoc.tçvet1.lt(pado3.uivet1))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçvet1.gt(pado3.ufvet1))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçvet2.lt(pado3.uivet2))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçvet2.gt(pado3.ufvet2))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçscen.lt(pado3.uiscen))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçscen.gt(pado3.ufscen))
				qRPJ.qJump(TAG.G9PRZL);

		}

		// Enabled by a non-blank u$par2, independently of u$par1; either group, both or neither
		// can run for one record.
		if (pado2.u$par2.ne(" ")) {

			if (v5tdoc.tçcopa.lt(pado2.uicopa))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcopa.gt(pado2.ufcopa))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçvalu.lt(pado2.uivalu))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçvalu.gt(pado2.ufvalu))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçage1.lt(pado2.uiage1))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçage1.gt(pado2.ufage1))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçage2.lt(pado2.uiage2))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçage2.gt(pado2.ufage2))
				qRPJ.qJump(TAG.G9PRZL);
			// The tçage3 bounds come from pado3, unlike the tçage1 and tçage2 bounds just above,
			// which come from pado2.
			if (v5tdoc.tçage3.lt(pado3.uiage3))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçage3.gt(pado3.ufage3))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçlist.lt(pado2.uilist))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçlist.gt(pado2.uflist))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçzona.lt(pado2.uizona))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçzona.gt(pado2.ufzona))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçsped.lt(pado2.uisped))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçsped.gt(pado2.ufsped))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcons.lt(pado2.uicons))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcons.gt(pado2.ufcons))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcdmg.lt(pado2.uicdmg))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcdmg.gt(pado2.ufcdmg))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcdmt.lt(pado2.uicdmt))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcdmt.gt(pado2.ufcdmt))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcric.lt(pado2.uicric))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcric.gt(pado2.ufcric))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçling.lt(pado2.uiling))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçling.gt(pado2.ufling))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcomm.lt(pado2.uicomm))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcomm.gt(pado2.ufcomm))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçprio.lt(pado2.uiprio))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçprio.gt(pado2.ufprio))
				qRPJ.qJump(TAG.G9PRZL);
			// The tçcasi bounds are the only ones in this group taken from pado4.
			if (v5tdoc.tçcasi.lt(pado4.uicasi))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcasi.gt(pado4.ufcasi))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçimba.lt(pado2.uiimba))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçimba.gt(pado2.ufimba))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçaeb1.lt(pado2.uiaeb1))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçaeb1.gt(pado2.ufaeb1))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçaeb2.lt(pado2.uiaeb2))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçaeb2.gt(pado2.ufaeb2))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçbanc.lt(pado2.uibanc))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçbanc.gt(pado2.ufbanc))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcaco.lt(pado2.uicaco))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcaco.gt(pado2.ufcaco))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçspim.lt(pado2.uispim))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçspim.gt(pado2.ufspim))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçsptr.lt(pado2.uisptr))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçsptr.gt(pado2.ufsptr))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçspin.lt(pado2.uispin))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçspin.gt(pado2.ufspin))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçspbo.lt(pado2.uispbo))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçspbo.gt(pado2.ufspbo))
				qRPJ.qJump(TAG.G9PRZL);
			// Compares against the 30-character uioraq and uforaq bounds in pado3, the widest pair
			// in any pado structure.
			if (v5tdoc.tçoraq.lt(pado3.uioraq))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçoraq.gt(pado3.uforaq))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçncon.lt(pado2.uincon))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçncon.gt(pado2.ufncon))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnrfc.lt(pado3.uinrfc))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnrfc.gt(pado3.ufnrfc))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçdrfc.lt(pado3.uidrfc))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçdrfc.gt(pado3.ufdrfc))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcdvg.lt(pado3.uicdvg))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcdvg.gt(pado3.ufcdvg))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcdcc.lt(pado3.uicdcc))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcdcc.gt(pado3.ufcdcc))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçscau.lt(pado3.uiscau))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçscau.gt(pado3.ufscau))
				qRPJ.qJump(TAG.G9PRZL);

			// u$f19 overlays u$f19a to u$f19d, so a non-blank value acts as a list of up to four
			// accepted characters. With u$f19 "AB" followed by two blanks, tçfl19 "A" passes, "C"
			// is rejected, and a blank also passes because it equals u$f19c.
			if (pado2.u$f19.ne(Specials.BLANKS))
				if (!v5tdoc.tçfl19.eq(pado2.u$f19a) && !v5tdoc.tçfl19.eq(pado2.u$f19b)
						&& !v5tdoc.tçfl19.eq(pado2.u$f19c) && !v5tdoc.tçfl19.eq(pado2.u$f19d))
					qRPJ.qJump(TAG.G9PRZL);

		}

		// The g73 ranges are tested only when £pdspr exceeds 8, the same condition under which
		// inzlib prepares them.
		if (£Mub.£mu_£pds_1.£pdspr.gt(8)) {

			if (v5tdoc.tçcod1.lt(g73Module.$g73a.ui73a1))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcod1.gt(g73Module.$g73a.uf73a1))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcod2.lt(g73Module.$g73a.ui73a2))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcod2.gt(g73Module.$g73a.uf73a2))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcod3.lt(g73Module.$g73a.ui73a3))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcod3.gt(g73Module.$g73a.uf73a3))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcod4.lt(g73Module.$g73a.ui73a4))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcod4.gt(g73Module.$g73a.uf73a4))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcod5.lt(g73Module.$g73a.ui73a5))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcod5.gt(g73Module.$g73a.uf73a5))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcd06.lt(g73Module.$g73a.ui73a6))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcd06.gt(g73Module.$g73a.uf73a6))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcd07.lt(g73Module.$g73a.ui73a7))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcd07.gt(g73Module.$g73a.uf73a7))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcd08.lt(g73Module.$g73a.ui73a8))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcd08.gt(g73Module.$g73a.uf73a8))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcd09.lt(g73Module.$g73a.ui73a9))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcd09.gt(g73Module.$g73a.uf73a9))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcd10.lt(g73Module.$g73a.ui73a0))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçcd10.gt(g73Module.$g73a.uf73a0))
				qRPJ.qJump(TAG.G9PRZL);

			// The numeric bounds follow the same inclusive pattern; inzlib sets them from zeros up
			// to all 9s when no character bound is given.
			if (v5tdoc.tçnum1.lt(g73Module.$g73n.ui73n1))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnum1.gt(g73Module.$g73n.uf73n1))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnum2.lt(g73Module.$g73n.ui73n2))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnum2.gt(g73Module.$g73n.uf73n2))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnum3.lt(g73Module.$g73n.ui73n3))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnum3.gt(g73Module.$g73n.uf73n3))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnum4.lt(g73Module.$g73n.ui73n4))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnum4.gt(g73Module.$g73n.uf73n4))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnum5.lt(g73Module.$g73n.ui73n5))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnum5.gt(g73Module.$g73n.uf73n5))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnr06.lt(g73Module.$g73n.ui73n6))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnr06.gt(g73Module.$g73n.uf73n6))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnr07.lt(g73Module.$g73n.ui73n7))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnr07.gt(g73Module.$g73n.uf73n7))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnr08.lt(g73Module.$g73n.ui73n8))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnr08.gt(g73Module.$g73n.uf73n8))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnr09.lt(g73Module.$g73n.ui73n9))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnr09.gt(g73Module.$g73n.uf73n9))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnr10.lt(g73Module.$g73n.ui73n0))
				qRPJ.qJump(TAG.G9PRZL);
			if (v5tdoc.tçnr10.gt(g73Module.$g73n.uf73n0))
				qRPJ.qJump(TAG.G9PRZL);
		}

		// Reached only when every enabled test has passed, so this is the sole place where a
		// record is marked as inside all ranges.
		qRPJ.qIN.get(35).eval(Specials.OFF);

		// G9PRZL TAG
		qRPJ.qLabel(TAG.G9PRZL);
	}

	public void £inizi() {

	}

	/**
	 * Defaults the bounds before filtering. A blank upper bound becomes all 9s, while lower bounds
	 * are left as passed. Date-like decimal ranges are reset to 0 through all 9s unless
	 * indicator90 is "1". It finishes by calling inzlib for the g73 structures.
	 */
	public void inzcam() {

		// Left-aligned move of the ten-character menuCode into one character, so a menuCode of "1"
		// followed by blanks gives indicator90 "1".
		indicator90.movel(menuCode);

		// Blanking both switches disables every range test in the two pado groups of przlim,
		// although the upper-bound defaults below are still applied.
		if (indicator90.ne("1")) {
			pado2.u$par1.movel(Specials.BLANKS);
			pado2.u$par2.movel(Specials.BLANKS);
		}

		// qAll("9") fills the whole field, so the ten-character ufndoc becomes "9999999999" when
		// it arrives blank.
		if (pado1.ufndoc.eq(Specials.BLANKS))
			pado1.ufndoc.movel(qRPJ.qAll("9"));

		if (pado1.uftmod.eq(Specials.BLANKS))
			pado1.uftmod.movel(qRPJ.qAll("9"));

		if (pado1.ufcdcl.eq(Specials.BLANKS))
			pado1.ufcdcl.movel(qRPJ.qAll("9"));

		if (pado1.ufcodf.eq(Specials.BLANKS))
			pado1.ufcodf.movel(qRPJ.qAll("9"));

		if (pado1.ufcods.eq(Specials.BLANKS))
			pado1.ufcods.movel(qRPJ.qAll("9"));

		if (pado1.uflive.eq(Specials.BLANKS))
			pado1.uflive.movel(qRPJ.qAll("9"));

		if (pado1.ufstat.eq(Specials.BLANKS))
			pado1.ufstat.movel(qRPJ.qAll("9"));

		// When indicator90 is "1", these decimal bounds are kept exactly as passed, with no
		// fallback to all 9s; otherwise the range becomes 0 through all 9s whatever the caller
		// sent.
		if (indicator90.ne("1")) {
			pado1.ufdbol.movel(qRPJ.qAll("9"));
			pado1.uidbol.eval(0);
		}

		// Same blank-to-9s default for pado4's twenty-character upper bound.
		if (pado4.ufnbol.eq(Specials.BLANKS))
			pado4.ufnbol.movel(qRPJ.qAll("9"));

		if (indicator90.ne("1")) {
			pado1.ufdfat.movel(qRPJ.qAll("9"));
			pado1.uidfat.eval(0);
		}

		if (pado4.ufnfat.eq(Specials.BLANKS))
			pado4.ufnfat.movel(qRPJ.qAll("9"));

		if (indicator90.ne("1")) {
			pado1.ufdtdo.movel(qRPJ.qAll("9"));
			pado1.uidtdo.eval(0);
		}

		if (indicator90.ne("1")) {
			pado1.ufdtri.movel(qRPJ.qAll("9"));
			pado1.uidtri.eval(0);
		}

		if (indicator90.ne("1")) {
			pado1.ufdtco.movel(qRPJ.qAll("9"));
			pado1.uidtco.eval(0);
		}

		if (pado1.ufreco.eq(Specials.BLANKS))
			pado1.ufreco.movel(qRPJ.qAll("9"));

		if (pado2.ufusin.eq(Specials.BLANKS))
			pado2.ufusin.movel(qRPJ.qAll("9"));

		if (pado1.ufusag.eq(Specials.BLANKS))
			pado1.ufusag.movel(qRPJ.qAll("9"));

		if (pado3.ufvet1.eq(Specials.BLANKS))
			pado3.ufvet1.movel(qRPJ.qAll("9"));

		if (pado3.ufvet2.eq(Specials.BLANKS))
			pado3.ufvet2.movel(qRPJ.qAll("9"));

		if (pado3.ufscen.eq(Specials.BLANKS))
			pado3.ufscen.movel(qRPJ.qAll("9"));

		if (pado2.ufcopa.eq(Specials.BLANKS))
			pado2.ufcopa.movel(qRPJ.qAll("9"));

		if (pado2.ufvalu.eq(Specials.BLANKS))
			pado2.ufvalu.movel(qRPJ.qAll("9"));

		if (pado2.ufage1.eq(Specials.BLANKS))
			pado2.ufage1.movel(qRPJ.qAll("9"));

		if (pado2.ufage2.eq(Specials.BLANKS))
			pado2.ufage2.movel(qRPJ.qAll("9"));

		if (pado3.ufage3.eq(Specials.BLANKS))
			pado3.ufage3.movel(qRPJ.qAll("9"));

		if (pado2.uflist.eq(Specials.BLANKS))
			pado2.uflist.movel(qRPJ.qAll("9"));

		if (pado2.ufzona.eq(Specials.BLANKS))
			pado2.ufzona.movel(qRPJ.qAll("9"));

		if (pado2.ufsped.eq(Specials.BLANKS))
			pado2.ufsped.movel(qRPJ.qAll("9"));

		if (pado2.ufcons.eq(Specials.BLANKS))
			pado2.ufcons.movel(qRPJ.qAll("9"));

		if (pado2.ufcdmg.eq(Specials.BLANKS))
			pado2.ufcdmg.movel(qRPJ.qAll("9"));

		if (pado2.ufcdmt.eq(Specials.BLANKS))
			pado2.ufcdmt.movel(qRPJ.qAll("9"));

		if (pado2.ufcric.eq(Specials.BLANKS))
			pado2.ufcric.movel(qRPJ.qAll("9"));

		if (pado2.ufling.eq(Specials.BLANKS))
			pado2.ufling.movel(qRPJ.qAll("9"));

		if (pado2.ufcomm.eq(Specials.BLANKS))
			pado2.ufcomm.movel(qRPJ.qAll("9"));

		if (pado2.ufprio.eq(Specials.BLANKS))
			pado2.ufprio.movel(qRPJ.qAll("9"));

		if (pado4.ufcasi.eq(Specials.BLANKS))
			pado4.ufcasi.movel(qRPJ.qAll("9"));

		if (pado2.ufimba.eq(Specials.BLANKS))
			pado2.ufimba.movel(qRPJ.qAll("9"));

		if (pado2.ufaeb1.eq(Specials.BLANKS))
			pado2.ufaeb1.movel(qRPJ.qAll("9"));

		if (pado2.ufaeb2.eq(Specials.BLANKS))
			pado2.ufaeb2.movel(qRPJ.qAll("9"));

		if (pado2.ufbanc.eq(Specials.BLANKS))
			pado2.ufbanc.movel(qRPJ.qAll("9"));

		if (pado2.ufcaco.eq(Specials.BLANKS))
			pado2.ufcaco.movel(qRPJ.qAll("9"));

		if (pado2.ufspim.eq(Specials.BLANKS))
			pado2.ufspim.movel(qRPJ.qAll("9"));

		if (pado2.ufsptr.eq(Specials.BLANKS))
			pado2.ufsptr.movel(qRPJ.qAll("9"));

		if (pado2.ufspin.eq(Specials.BLANKS))
			pado2.ufspin.movel(qRPJ.qAll("9"));

		if (pado2.ufspbo.eq(Specials.BLANKS))
			pado2.ufspbo.movel(qRPJ.qAll("9"));

		if (pado3.uforaq.eq(Specials.BLANKS))
			pado3.uforaq.movel(qRPJ.qAll("9"));

		if (pado2.ufncon.eq(Specials.BLANKS))
			pado2.ufncon.movel(qRPJ.qAll("9"));

		if (pado3.ufnrfc.eq(Specials.BLANKS))
			pado3.ufnrfc.movel(qRPJ.qAll("9"));

		if (pado3.ufcdcc.eq(Specials.BLANKS))
			pado3.ufcdcc.movel(qRPJ.qAll("9"));

		if (pado3.ufscau.eq(Specials.BLANKS))
			pado3.ufscau.movel(qRPJ.qAll("9"));

		// Same unconditional reset as the pado1 date-like pairs, applied to the pado3 uidrfc and
		// ufdrfc decimals.
		if (indicator90.ne("1")) {
			pado3.ufdrfc.movel(qRPJ.qAll("9"));
			pado3.uidrfc.eval(0);
		}

		if (pado3.ufcdvg.eq(Specials.BLANKS))
			pado3.ufcdvg.movel(qRPJ.qAll("9"));

		// Runs last, so the g73 defaults are applied after the pado ones within the same "INZ"
		// call.
		inzlib();
	}

	/**
	 * Prepares the g73 bounds that przlim tests when £pdspr exceeds 8, and skips everything
	 * otherwise.
	 */
	public void inzlib() {

		// Jumps straight to G9INZL, leaving both g73 structures exactly as the caller passed them.
		if (£Mub.£mu_£pds_1.£pdspr.le(8)) {
			qRPJ.qJump(TAG.G9INZL);
		}

		// True only when all twenty character bounds in $g73a are blank; in that case every
		// numeric pair is opened to zeros through all 9s, whatever indicator90 holds.
		if (g73Module.$g73a.ui73a1.eq(Specials.BLANKS) && g73Module.$g73a.ui73a2.eq(Specials.BLANKS)
				&& g73Module.$g73a.ui73a3.eq(Specials.BLANKS) && g73Module.$g73a.ui73a4.eq(Specials.BLANKS)
				&& g73Module.$g73a.ui73a5.eq(Specials.BLANKS) && g73Module.$g73a.ui73a6.eq(Specials.BLANKS)
				&& g73Module.$g73a.ui73a7.eq(Specials.BLANKS) && g73Module.$g73a.ui73a8.eq(Specials.BLANKS)
				&& g73Module.$g73a.ui73a9.eq(Specials.BLANKS) && g73Module.$g73a.ui73a0.eq(Specials.BLANKS)
				&& g73Module.$g73a.uf73a1.eq(Specials.BLANKS) && g73Module.$g73a.uf73a2.eq(Specials.BLANKS)
				&& g73Module.$g73a.uf73a3.eq(Specials.BLANKS) && g73Module.$g73a.uf73a4.eq(Specials.BLANKS)
				&& g73Module.$g73a.uf73a5.eq(Specials.BLANKS) && g73Module.$g73a.uf73a6.eq(Specials.BLANKS)
				&& g73Module.$g73a.uf73a7.eq(Specials.BLANKS) && g73Module.$g73a.uf73a8.eq(Specials.BLANKS)
				&& g73Module.$g73a.uf73a9.eq(Specials.BLANKS) && g73Module.$g73a.uf73a0.eq(Specials.BLANKS)) {

			// Each numeric pair becomes the full range, for example ui73n1 zeros and uf73n1 all
			// 9s, so no record fails on these fields.
			g73Module.$g73n.ui73n1.eval(Specials.ZEROS);
			g73Module.$g73n.uf73n1.eval(qRPJ.qAll("9"));
			g73Module.$g73n.ui73n2.eval(Specials.ZEROS);
			g73Module.$g73n.uf73n2.eval(qRPJ.qAll("9"));
			g73Module.$g73n.ui73n3.eval(Specials.ZEROS);
			g73Module.$g73n.uf73n3.eval(qRPJ.qAll("9"));
			g73Module.$g73n.ui73n4.eval(Specials.ZEROS);
			g73Module.$g73n.uf73n4.eval(qRPJ.qAll("9"));
			g73Module.$g73n.ui73n5.eval(Specials.ZEROS);
			g73Module.$g73n.uf73n5.eval(qRPJ.qAll("9"));
			g73Module.$g73n.ui73n6.eval(Specials.ZEROS);
			g73Module.$g73n.uf73n6.eval(qRPJ.qAll("9"));
			g73Module.$g73n.ui73n7.eval(Specials.ZEROS);
			g73Module.$g73n.uf73n7.eval(qRPJ.qAll("9"));
			g73Module.$g73n.ui73n8.eval(Specials.ZEROS);
			g73Module.$g73n.uf73n8.eval(qRPJ.qAll("9"));
			g73Module.$g73n.ui73n9.eval(Specials.ZEROS);
			g73Module.$g73n.uf73n9.eval(qRPJ.qAll("9"));
			g73Module.$g73n.ui73n0.eval(Specials.ZEROS);
			g73Module.$g73n.uf73n0.eval(qRPJ.qAll("9"));

		} else {

			// When at least one character bound was given and indicator90 is not "1", each numeric
			// pair is still reset to the full range; when it is "1", the caller's values survive.
			if (indicator90.ne("1")) {
				g73Module.$g73n.ui73n1.eval(Specials.ZEROS);
				g73Module.$g73n.uf73n1.eval(qRPJ.qAll("9"));
			}

			// Turns a zero upper bound into all 9s, so with indicator90 "1", ui73n1 5 and uf73n1 0
			// the accepted range becomes 5 through all 9s instead of an empty range.
			if (g73Module.$g73n.uf73n1.eq(Specials.ZEROS))
				g73Module.$g73n.uf73n1.eval(qRPJ.qAll("9"));

			if (indicator90.ne("1")) {
				g73Module.$g73n.ui73n2.eval(Specials.ZEROS);
				g73Module.$g73n.uf73n2.eval(qRPJ.qAll("9"));
			}

			if (g73Module.$g73n.uf73n2.eq(Specials.ZEROS))
				g73Module.$g73n.uf73n2.eval(qRPJ.qAll("9"));

			if (indicator90.ne("1")) {
				g73Module.$g73n.ui73n3.eval(Specials.ZEROS);
				g73Module.$g73n.uf73n3.eval(qRPJ.qAll("9"));
			}

			if (g73Module.$g73n.uf73n3.eq(Specials.ZEROS))
				g73Module.$g73n.uf73n3.eval(qRPJ.qAll("9"));

			if (indicator90.ne("1")) {
				g73Module.$g73n.ui73n4.eval(Specials.ZEROS);
				g73Module.$g73n.uf73n4.eval(qRPJ.qAll("9"));
			}

			if (g73Module.$g73n.uf73n4.eq(Specials.ZEROS))
				g73Module.$g73n.uf73n4.eval(qRPJ.qAll("9"));

			if (indicator90.ne("1")) {
				g73Module.$g73n.ui73n5.eval(Specials.ZEROS);
				g73Module.$g73n.uf73n5.eval(qRPJ.qAll("9"));
			}

			if (g73Module.$g73n.uf73n5.eq(Specials.ZEROS))
				g73Module.$g73n.uf73n5.eval(qRPJ.qAll("9"));

			if (indicator90.ne("1")) {
				g73Module.$g73n.ui73n6.eval(Specials.ZEROS);
				g73Module.$g73n.uf73n6.eval(qRPJ.qAll("9"));
			}

			if (g73Module.$g73n.uf73n6.eq(Specials.ZEROS))
				g73Module.$g73n.uf73n6.eval(qRPJ.qAll("9"));

			if (indicator90.ne("1")) {
				g73Module.$g73n.ui73n7.eval(Specials.ZEROS);
				g73Module.$g73n.uf73n7.eval(qRPJ.qAll("9"));
			}

			if (g73Module.$g73n.uf73n7.eq(Specials.ZEROS))
				g73Module.$g73n.uf73n7.eval(qRPJ.qAll("9"));

			if (indicator90.ne("1")) {
				g73Module.$g73n.ui73n8.eval(Specials.ZEROS);
				g73Module.$g73n.uf73n8.eval(qRPJ.qAll("9"));
			}

			if (g73Module.$g73n.uf73n8.eq(Specials.ZEROS))
				g73Module.$g73n.uf73n8.eval(qRPJ.qAll("9"));

			if (indicator90.ne("1")) {
				g73Module.$g73n.ui73n9.eval(Specials.ZEROS);
				g73Module.$g73n.uf73n9.eval(qRPJ.qAll("9"));
			}

			if (g73Module.$g73n.uf73n9.eq(Specials.ZEROS))
				g73Module.$g73n.uf73n9.eval(qRPJ.qAll("9"));

			if (indicator90.ne("1")) {
				g73Module.$g73n.ui73n0.eval(Specials.ZEROS);
				g73Module.$g73n.uf73n0.eval(qRPJ.qAll("9"));
			}

			if (g73Module.$g73n.uf73n0.eq(Specials.ZEROS))
				g73Module.$g73n.uf73n0.eval(qRPJ.qAll("9"));
		}

		// Runs in both branches above, so a blank upper character bound always ends up filled with
		// 9s while lower character bounds stay as passed.
		if (g73Module.$g73a.uf73a1.eq(Specials.BLANKS))
			g73Module.$g73a.uf73a1.movel(qRPJ.qAll("9"));

		if (g73Module.$g73a.uf73a2.eq(Specials.BLANKS))
			g73Module.$g73a.uf73a2.movel(qRPJ.qAll("9"));

		if (g73Module.$g73a.uf73a3.eq(Specials.BLANKS))
			g73Module.$g73a.uf73a3.movel(qRPJ.qAll("9"));

		if (g73Module.$g73a.uf73a4.eq(Specials.BLANKS))
			g73Module.$g73a.uf73a4.movel(qRPJ.qAll("9"));

		if (g73Module.$g73a.uf73a5.eq(Specials.BLANKS))
			g73Module.$g73a.uf73a5.movel(qRPJ.qAll("9"));

		if (g73Module.$g73a.uf73a6.eq(Specials.BLANKS))
			g73Module.$g73a.uf73a6.movel(qRPJ.qAll("9"));

		if (g73Module.$g73a.uf73a7.eq(Specials.BLANKS))
			g73Module.$g73a.uf73a7.movel(qRPJ.qAll("9"));

		if (g73Module.$g73a.uf73a8.eq(Specials.BLANKS))
			g73Module.$g73a.uf73a8.movel(qRPJ.qAll("9"));

		if (g73Module.$g73a.uf73a9.eq(Specials.BLANKS))
			g73Module.$g73a.uf73a9.movel(qRPJ.qAll("9"));

		if (g73Module.$g73a.uf73a0.eq(Specials.BLANKS))
			g73Module.$g73a.uf73a0.movel(qRPJ.qAll("9"));

		// G9INZL TAG
		qRPJ.qLabel(TAG.G9INZL);
	}

	/**
	 * Overlay layout of pado1; each position is a 1-based offset into the 256-byte buffer, and the
	 * last field ends at position 216.
	 */
	public static class $PADO1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter u$ordi;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter u$sequ;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter u$sche;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter u$form;

		/**
		 * Lower and upper bounds sit side by side: uindoc at 5 to 14 and ufndoc at 15 to 24.
		 */
		@DataDef(length = 10)
		@Overlay(position = 5)
		public QCharacter uindoc;

		@DataDef(length = 10)
		@Overlay(position = 15)
		public QCharacter ufndoc;

		@DataDef(length = 3)
		@Overlay(position = 25)
		public QCharacter uitmod;

		@DataDef(length = 3)
		@Overlay(position = 28)
		public QCharacter uftmod;

		@DataDef(length = 10)
		@Overlay(position = 31)
		public QCharacter uicdcl;

		@DataDef(length = 10)
		@Overlay(position = 41)
		public QCharacter ufcdcl;

		@DataDef(length = 10)
		@Overlay(position = 51)
		public QCharacter uicodf;

		@DataDef(length = 10)
		@Overlay(position = 61)
		public QCharacter ufcodf;

		@DataDef(length = 10)
		@Overlay(position = 71)
		public QCharacter uicods;

		@DataDef(length = 10)
		@Overlay(position = 81)
		public QCharacter ufcods;

		/**
		 * These two pairs are interleaved rather than adjacent: lower uilive at 91, lower uistat
		 * at 92 to 93, upper uflive at 94 and upper ufstat at 95 to 96.
		 */
		@DataDef(length = 1)
		@Overlay(position = 91)
		public QCharacter uilive;

		@DataDef(length = 2)
		@Overlay(position = 92)
		public QCharacter uistat;

		@DataDef(length = 1)
		@Overlay(position = 94)
		public QCharacter uflive;

		@DataDef(length = 2)
		@Overlay(position = 95)
		public QCharacter ufstat;

		/**
		 * Each eight-digit decimal takes 8 positions, as the next overlay starting at 105 shows.
		 */
		@DataDef(precision = 8)
		@Overlay(position = 97)
		public QDecimal uidbol;

		@DataDef(precision = 8)
		@Overlay(position = 105)
		public QDecimal ufdbol;

		@DataDef(precision = 8)
		@Overlay(position = 113)
		public QDecimal uidfat;

		@DataDef(precision = 8)
		@Overlay(position = 121)
		public QDecimal ufdfat;

		@DataDef(precision = 8)
		@Overlay(position = 129)
		public QDecimal uidtdo;

		@DataDef(precision = 8)
		@Overlay(position = 137)
		public QDecimal ufdtdo;

		@DataDef(precision = 8)
		@Overlay(position = 145)
		public QDecimal uidtri;

		@DataDef(precision = 8)
		@Overlay(position = 153)
		public QDecimal ufdtri;

		@DataDef(precision = 8)
		@Overlay(position = 161)
		public QDecimal uidtco;

		@DataDef(precision = 8)
		@Overlay(position = 169)
		public QDecimal ufdtco;

		/**
		 * The tçreco and tçusag ranges close the layout at positions 177 to 216.
		 */
		@DataDef(length = 10)
		@Overlay(position = 177)
		public QCharacter uireco;

		@DataDef(length = 10)
		@Overlay(position = 187)
		public QCharacter ufreco;

		@DataDef(length = 10)
		@Overlay(position = 197)
		public QCharacter uiusag;

		@DataDef(length = 10)
		@Overlay(position = 207)
		public QCharacter ufusag;

	}

	/**
	 * Overlay layout of pado2, with the range bounds first and the filter switches in the last
	 * used bytes, 251 and 252.
	 */
	public static class $PADO2 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter uicopa;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter ufcopa;

		@DataDef(length = 4)
		@Overlay(position = 7)
		public QCharacter uivalu;

		@DataDef(length = 4)
		@Overlay(position = 11)
		public QCharacter ufvalu;

		@DataDef(length = 3)
		@Overlay(position = 15)
		public QCharacter uiage1;

		@DataDef(length = 3)
		@Overlay(position = 18)
		public QCharacter ufage1;

		@DataDef(length = 3)
		@Overlay(position = 21)
		public QCharacter uiage2;

		@DataDef(length = 3)
		@Overlay(position = 24)
		public QCharacter ufage2;

		@DataDef(length = 3)
		@Overlay(position = 27)
		public QCharacter uilist;

		@DataDef(length = 3)
		@Overlay(position = 30)
		public QCharacter uflist;

		@DataDef(length = 3)
		@Overlay(position = 33)
		public QCharacter uizona;

		@DataDef(length = 3)
		@Overlay(position = 36)
		public QCharacter ufzona;

		@DataDef(length = 3)
		@Overlay(position = 39)
		public QCharacter uisped;

		@DataDef(length = 3)
		@Overlay(position = 42)
		public QCharacter ufsped;

		@DataDef(length = 3)
		@Overlay(position = 45)
		public QCharacter uicons;

		@DataDef(length = 3)
		@Overlay(position = 48)
		public QCharacter ufcons;

		@DataDef(length = 3)
		@Overlay(position = 51)
		public QCharacter uicdmg;

		@DataDef(length = 3)
		@Overlay(position = 54)
		public QCharacter ufcdmg;

		@DataDef(length = 3)
		@Overlay(position = 57)
		public QCharacter uicdmt;

		@DataDef(length = 3)
		@Overlay(position = 60)
		public QCharacter ufcdmt;

		@DataDef(length = 10)
		@Overlay(position = 63)
		public QCharacter uicric;

		@DataDef(length = 10)
		@Overlay(position = 73)
		public QCharacter ufcric;

		@DataDef(length = 3)
		@Overlay(position = 83)
		public QCharacter uiling;

		@DataDef(length = 3)
		@Overlay(position = 86)
		public QCharacter ufling;

		@DataDef(length = 10)
		@Overlay(position = 89)
		public QCharacter uicomm;

		@DataDef(length = 10)
		@Overlay(position = 99)
		public QCharacter ufcomm;

		@DataDef(length = 2)
		@Overlay(position = 109)
		public QCharacter uiprio;

		@DataDef(length = 2)
		@Overlay(position = 111)
		public QCharacter ufprio;

		@DataDef(length = 3)
		@Overlay(position = 113)
		public QCharacter uiimba;

		@DataDef(length = 3)
		@Overlay(position = 116)
		public QCharacter ufimba;

		@DataDef(length = 3)
		@Overlay(position = 119)
		public QCharacter uiaeb1;

		@DataDef(length = 3)
		@Overlay(position = 122)
		public QCharacter ufaeb1;

		@DataDef(length = 3)
		@Overlay(position = 125)
		public QCharacter uiaeb2;

		@DataDef(length = 3)
		@Overlay(position = 128)
		public QCharacter ufaeb2;

		/**
		 * Placed in pado2 even though przlim tests it in the group gated by u$par1.
		 */
		@DataDef(length = 10)
		@Overlay(position = 131)
		public QCharacter uiusin;

		@DataDef(length = 10)
		@Overlay(position = 141)
		public QCharacter ufusin;

		@DataDef(length = 6)
		@Overlay(position = 151)
		public QCharacter uicaco;

		@DataDef(length = 6)
		@Overlay(position = 157)
		public QCharacter ufcaco;

		@DataDef(length = 3)
		@Overlay(position = 163)
		public QCharacter uispim;

		@DataDef(length = 3)
		@Overlay(position = 166)
		public QCharacter ufspim;

		@DataDef(length = 3)
		@Overlay(position = 169)
		public QCharacter uisptr;

		@DataDef(length = 3)
		@Overlay(position = 172)
		public QCharacter ufsptr;

		@DataDef(length = 3)
		@Overlay(position = 175)
		public QCharacter uispin;

		@DataDef(length = 3)
		@Overlay(position = 178)
		public QCharacter ufspin;

		@DataDef(length = 3)
		@Overlay(position = 181)
		public QCharacter uispbo;

		@DataDef(length = 3)
		@Overlay(position = 184)
		public QCharacter ufspbo;

		@DataDef(length = 15)
		@Overlay(position = 187)
		public QCharacter uibanc;

		@DataDef(length = 15)
		@Overlay(position = 202)
		public QCharacter ufbanc;

		@DataDef(length = 15)
		@Overlay(position = 217)
		public QCharacter uincon;

		@DataDef(length = 15)
		@Overlay(position = 232)
		public QCharacter ufncon;

		/**
		 * u$f19a through u$f19d occupy 247 to 250 one byte each, and the four-character u$f19 at
		 * 247 covers all of them, so przlim can test the whole list for blanks in one comparison.
		 */
		@DataDef(length = 1)
		@Overlay(position = 247)
		public QCharacter u$f19a;

		@DataDef(length = 4)
		@Overlay(position = 247)
		public QCharacter u$f19;

		@DataDef(length = 1)
		@Overlay(position = 248)
		public QCharacter u$f19b;

		@DataDef(length = 1)
		@Overlay(position = 249)
		public QCharacter u$f19c;

		@DataDef(length = 1)
		@Overlay(position = 250)
		public QCharacter u$f19d;

		/**
		 * A blank here makes przlim skip the first range group; inzcam blanks it when indicator90
		 * is not "1".
		 */
		@DataDef(length = 1)
		@Overlay(position = 251)
		public QCharacter u$par1;

		/**
		 * A blank here makes przlim skip the second range group, including the u$f19 check.
		 */
		@DataDef(length = 1)
		@Overlay(position = 252)
		public QCharacter u$par2;

	}

	/**
	 * Overlay layout of pado3; the last field, ufscen, ends exactly at position 256.
	 */
	public static class $PADO3 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 3)
		@Overlay(position = 1)
		public QCharacter uiage3;

		@DataDef(length = 3)
		@Overlay(position = 4)
		public QCharacter ufage3;

		@DataDef(length = 3)
		@Overlay(position = 7)
		public QCharacter uiage4;

		@DataDef(length = 3)
		@Overlay(position = 10)
		public QCharacter ufage4;

		@DataDef(length = 10)
		@Overlay(position = 13)
		public QCharacter uinrfc;

		@DataDef(length = 10)
		@Overlay(position = 23)
		public QCharacter ufnrfc;

		/**
		 * Eight-digit decimals at 33 to 40 and 41 to 48, reset by inzcam to 0 through all 9s
		 * unless indicator90 is "1".
		 */
		@DataDef(precision = 8)
		@Overlay(position = 33)
		public QDecimal uidrfc;

		@DataDef(precision = 8)
		@Overlay(position = 41)
		public QDecimal ufdrfc;

		@DataDef(length = 15)
		@Overlay(position = 49)
		public QCharacter uicdvg;

		@DataDef(length = 15)
		@Overlay(position = 64)
		public QCharacter ufcdvg;

		@DataDef(length = 10)
		@Overlay(position = 79)
		public QCharacter uicdcc;

		@DataDef(length = 10)
		@Overlay(position = 89)
		public QCharacter ufcdcc;

		@DataDef(length = 4)
		@Overlay(position = 99)
		public QCharacter uiscau;

		@DataDef(length = 4)
		@Overlay(position = 103)
		public QCharacter ufscau;

		@DataDef(length = 30)
		@Overlay(position = 107)
		public QCharacter uioraq;

		@DataDef(length = 30)
		@Overlay(position = 137)
		public QCharacter uforaq;

		@DataDef(length = 15)
		@Overlay(position = 167)
		public QCharacter uivet1;

		@DataDef(length = 15)
		@Overlay(position = 182)
		public QCharacter ufvet1;

		@DataDef(length = 15)
		@Overlay(position = 197)
		public QCharacter uivet2;

		@DataDef(length = 15)
		@Overlay(position = 212)
		public QCharacter ufvet2;

		@DataDef(length = 15)
		@Overlay(position = 227)
		public QCharacter uiscen;

		@DataDef(length = 15)
		@Overlay(position = 242)
		public QCharacter ufscen;

	}

	/**
	 * Overlay layout of pado4, holding the three widest number-style ranges; its fields end at
	 * position 80 of the 256-byte buffer.
	 */
	public static class $PADO4 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 20)
		@Overlay(position = 1)
		public QCharacter uinbol;

		@DataDef(length = 20)
		@Overlay(position = 21)
		public QCharacter ufnbol;

		@DataDef(length = 15)
		@Overlay(position = 41)
		public QCharacter uinfat;

		@DataDef(length = 15)
		@Overlay(position = 56)
		public QCharacter ufnfat;

		@DataDef(length = 5)
		@Overlay(position = 71)
		public QCharacter uicasi;

		@DataDef(length = 5)
		@Overlay(position = 76)
		public QCharacter ufcasi;

	}

	/**
	 * Declares no overlays; its content is read only through v5tdoc after imp1 copies it.
	 */
	public static class DSRECO extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

	}
}
