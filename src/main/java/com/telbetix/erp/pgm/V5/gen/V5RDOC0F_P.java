/*
 * Checks whether one record of the V5RDOC0F layout falls inside a set of from/to limits passed by
 * the caller, or prepares those limits before the checks are run. _main copies the raw record
 * buffer into the record structure, and then funFu picks the mode. "INZ" runs inzcam and inzlib,
 * which fill blank or zero upper limits with all nines and, unless funMe starts with "1", reset
 * the numeric lower limits. Blanks run przlim, which compares each record field with its pair of
 * limits. Indicator 35 carries the result: przlim turns it on first and turns it off only when
 * every check passes, and _main copies it into fun35 for the caller. Free codes and free numbers
 * in the g73 module structures are initialised and checked only when the £pdspr level is above 7.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3G73;
import com.telbetix.erp.module.MU.gen.ua3MUB;

import javax.inject.Inject;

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

/*----------------------------------------------------------------*
 * V5RDOC0F_P controllo chiavi             V5R                    *
 *----------------------------------------------------------------*/
@Program(name = "V5RDOC0F_P")
public class V5RDOC0F_P extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * Runtime support used for indicators (qIN, qINRT), special values, all-character fills (qAll)
	 * and the qJump/qLabel pairs that end inzlib and przlim early.
	 */
	@Inject
	private RPJProgramSupport qRPJ;
	
	@Inject
	private RPJDisplaySupport qDSP;
	
	/**
	 * Supplies the £pdspr level in £mu_£pds_1. That level decides whether inzlib prepares the
	 * free-code limits and whether przlim checks them.
	 */
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	/**
	 * Holds the free-code limit structures: $g73a for the ten alphanumeric codes and $g73n for the
	 * ten numeric ones. Both are also entry parameters, so inzlib's defaults and przlim's checks
	 * work on the caller's limits.
	 */
	@Inject
	private ua3G73 g73Module;
	@Inject
	private ua3FUN funModule;
	/**
	 * Provides the £g49 conversion routine that przlim calls on rçdsog. Its input and output both
	 * go through £g49si.
	 */
	@Inject
	private ua3G49 g49Module;
	
	@DataDef(length = 10, value = "V5RDOC0F_P")
	private QCharacter mbName;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter fiName;
	
	/**
	 * Record structure filled by imp1 from dsreco. Every rç field that przlim tests is read from
	 * it, so imp1 must run before przlim.
	 */
	private V5RDOC0F v5rdoc;
	/**
	 * First 256-byte block of limits. Throughout the program a ui-prefixed field acts as the lower
	 * bound and the matching uf-prefixed field as the upper bound of one record field. inzcam
	 * changes these fields in place.
	 */
	@DataDef(length = 256)
	private $PADR1 padr1;
	/**
	 * Second 256-byte limit block, covering customer/supplier, line of imputation, lot, contract,
	 * dates and similar keys.
	 */
	@DataDef(length = 256)
	private $PADR2 padr2;
	/**
	 * Third 256-byte limit block. It is also the source of the tmat exact-match code and of the
	 * cded upper bound.
	 */
	@DataDef(length = 256)
	private $PADR3 padr3;
	/**
	 * Fourth 256-byte limit block, covering the DISTINTA numbers and date, the scenario and tpog.
	 */
	@DataDef(length = 256)
	private $PADR4 padr4;
	/**
	 * 4000-byte buffer holding the raw record as received in the fourth entry parameter. Its
	 * content becomes usable field by field only after imp1 moves it into v5rdoc.
	 */
	@DataDef(length = 4000)
	private DSRECO dsreco;
	/**
	 * Four-digit packed work field that holds the absolute value of rçnrir for the range test. For
	 * example, rçnrir -12 is stored as 12 and compared with uinrir..ufnrir.
	 */
	@DataDef(precision=4, packed=true)
	private QDecimal xxnrir;
	/**
	 * Receives the 15-character value that £g49 returns for rçdsog. The dsog limits are compared
	 * against this value, not against the raw field.
	 */
	@DataDef(length = 15)
	private QCharacter xxdsog;
	/**
	 * Save slot for indicator 35 around the £g49 call. It lets the "error" state set at the start
	 * of przlim survive whatever the called routine does to indicator 35.
	 */
	@DataDef(value="*OFF")
	private QIndicator xxin35;
	/**
	 * One-character copy of the start of funMe. The value "1" keeps the caller's numeric lower
	 * limits in inzcam and inzlib; any other value resets them to zero and sets the matching upper
	 * limits to all nines.
	 */
	@DataDef(length = 1)
	private QCharacter in90;
	/**
	 * Set to "04.00" by £inizi; no other shown method reads it.
	 */
	@DataDef(length = 10)
	private QCharacter dmsrl;
	@DataDef(length = 10)
	private QCharacter dmspt;
	/**
	 * Function code from the caller. "INZ" selects limit preparation, all blanks select the record
	 * check, and any other value does neither.
	 */
	@DataDef(length = 10)
	private QCharacter funFu;
	/**
	 * Method code from the caller; only its first character is used, through in90.
	 */
	@DataDef(length = 10)
	private QCharacter funMe;
	/**
	 * Returned result. _main copies indicator 35 into it, so after a check it is on when the
	 * record fails any limit.
	 */
	@DataDef(length = 1)
	private QCharacter fun35;

	/**
	 * Jump labels for qJump/qLabel. G9INZL marks the end of inzlib and G9PRZL marks the end of
	 * przlim, after the line that turns indicator 35 off.
	 */
	public enum TAG {
		G9INZL, G9PRZL;
	}

	/**
	 * Entry parameter list. The order of this array fixes the order in which the caller passes
	 * function, method, result flag, record buffer, the four limit blocks and the two free-code
	 * structures.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { funFu, funMe, fun35, dsreco,padr1,padr2,padr3,padr4,g73Module.$g73a, g73Module.$g73n };
	}

	/**
	 * Program entry. It always loads the record first, then runs at most one of the two modes, and
	 * always publishes indicator 35 through fun35 before setting the RT indicator.
	 */
	@Main
	public void _main() {

		// -----------------------------------------------------*
		// Importa dati in struttura dati
		// -----------------------------------------------------*
		this.imp1();

		// -----------------------------------------------------*
		// Controlla se caso inizializzazione|trattamento
		// -----------------------------------------------------*
		if (funFu.eq("INZ")) {
			// Limit preparation. inzcam finishes by calling inzlib, so both the fixed-key limits
			// and the free-code limits are handled in one pass.
			this.inzcam();
		} else if (funFu.eq(RPJProgramSupport.Specials.BLANKS)) {
			// Record check. If funFu is neither "INZ" nor blanks, neither branch runs and fun35
			// just reflects the current state of indicator 35.
			this.przlim();
		}

		// -----------------------------------------------------*
		// Stato spie
		// -----------------------------------------------------*
		fun35.movel(qRPJ.qIN.get(35));
		// Sets the RT indicator on as the last step of each call, after fun35 has been filled.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}
	//
	// -------------------------------------------------------*
	// Importa dati in struttura dati
	// -------------------------------------------------------*
	public void imp1() {
		// Left-aligned move of the raw buffer into the record structure, so the record fields map
		// onto the first bytes of the 4000-byte dsreco.
		v5rdoc.movel(dsreco);
	}
	//
	// -------------------------------------------------------*
	// caso inizializzazione
	// -------------------------------------------------------*
	public void inzcam() {
		// --------------------------------------------------*
		// Test dati iniziali in chiave
		// --------------------------------------------------*
		in90.movel(funMe);
		{
		// A blank upper limit is widened to all nines so that, with a blank lower limit, the range
		// runs from blanks to nines. For the 10-character ufndoc this gives "9999999999".
		if(padr1.ufndoc.eq(RPJProgramSupport.Specials.BLANK)) {
			padr1.ufndoc.movel(qRPJ.qAll("9"));
		}
		if(padr1.uftrig.eq(RPJProgramSupport.Specials.BLANK)) {
			padr1.uftrig.movel(qRPJ.qAll("9"));
		}
		if(padr4.uftpog.eq(RPJProgramSupport.Specials.BLANK)) {
			padr4.uftpog.movel(qRPJ.qAll("9"));
		}
		if(padr1.uflive.eq(RPJProgramSupport.Specials.BLANK)) {
			padr1.uflive.movel(qRPJ.qAll("9"));
		}
		if(padr1.ufcomm.eq(RPJProgramSupport.Specials.BLANK)) {
			padr1.ufcomm.movel(qRPJ.qAll("9"));
		}
		if(padr1.ufcdog.eq(RPJProgramSupport.Specials.BLANK)) {
			padr1.ufcdog.movel(qRPJ.qAll("9"));
		}
		if(padr1.ufdsog.eq(RPJProgramSupport.Specials.BLANK)) {
			// The descriptive upper limit defaults to the highest value rather than to nines. This
			// way any value that £g49 returns in przlim passes the upper test.
			padr1.ufdsog.eval(RPJProgramSupport.Specials.HIVAL);
		}
		if(padr1.ufcdmg.eq(RPJProgramSupport.Specials.BLANK)) {
			padr1.ufcdmg.movel(qRPJ.qAll("9"));
		}
		if(padr1.uflist.eq(RPJProgramSupport.Specials.BLANK)) {
			padr1.uflist.movel(qRPJ.qAll("9"));
		}
		if(padr1.ufstat.eq(RPJProgramSupport.Specials.BLANK)) {
			padr1.ufstat.movel(qRPJ.qAll("9"));
		}
		if(padr3.ufcdcl.eq(RPJProgramSupport.Specials.BLANK)) {
			padr3.ufcdcl.movel(qRPJ.qAll("9"));
		}
		if(padr3.ufcded.eq(RPJProgramSupport.Specials.BLANK)) {
			padr3.ufcded.movel(qRPJ.qAll("9"));
		}
		if(padr3.ufcods.eq(RPJProgramSupport.Specials.BLANK)) {
			padr3.ufcods.movel(qRPJ.qAll("9"));
		}
		if(padr1.ufcric.eq(RPJProgramSupport.Specials.BLANK)) {
			padr1.ufcric.movel(qRPJ.qAll("9"));
		}
		if(padr1.ufclas.eq(RPJProgramSupport.Specials.BLANK)) {
			padr1.ufclas.movel(qRPJ.qAll("9"));
		}
		// Unless funMe starts with "1", the numeric row range is reset to the full span. For
		// example, uinrig becomes 0 and ufnrig becomes 9999 for its four digits.
		if(in90.ne("1")) {
			padr1.uinrig.eval(RPJProgramSupport.Specials.ZEROS);
			padr1.ufnrig.eval(qRPJ.qAll("9"));
		}
		// Even when the caller's lower limit is kept, a zero upper limit is turned into all nines.
		// Without this, only records with value zero could pass.
		if(padr1.ufnrig.eq(RPJProgramSupport.Specials.ZEROS)) {
			padr1.ufnrig.eval(qRPJ.qAll("9"));
		}
		// The same reset-then-fix-zero pair is applied to each numeric date range. For the
		// eight-digit dtcr bounds, the full span is 0..99999999.
		if(in90.ne("1")) {
			padr1.uidtcr.eval(RPJProgramSupport.Specials.ZEROS);
			padr1.ufdtcr.eval(qRPJ.qAll("9"));
		}
		if(padr1.ufdtcr.eq(RPJProgramSupport.Specials.ZEROS)) {
			padr1.ufdtcr.eval(qRPJ.qAll("9"));
		}
		if(in90.ne("1")) {
			padr1.uidtcc.eval(RPJProgramSupport.Specials.ZEROS);
			padr1.ufdtcc.eval(qRPJ.qAll("9"));
		}
		if(padr1.ufdtcc.eq(RPJProgramSupport.Specials.ZEROS)) {
			padr1.ufdtcc.eval(qRPJ.qAll("9"));
		}
		if(padr1.ufoper.eq(RPJProgramSupport.Specials.BLANK)) {
			padr1.ufoper.movel(qRPJ.qAll("9"));
		}
		if(padr4.ufscen.eq(RPJProgramSupport.Specials.BLANK)) {
			padr4.ufscen.movel(qRPJ.qAll("9"));
		}
		if(padr2.uftdor.eq(RPJProgramSupport.Specials.BLANK)) {
			padr2.uftdor.movel(qRPJ.qAll("9"));
		}
		if(padr2.ufndor.eq(RPJProgramSupport.Specials.BLANK)) {
			padr2.ufndor.movel(qRPJ.qAll("9"));
		}
		if(in90.ne("1")) {
			padr2.uinrir.eval(RPJProgramSupport.Specials.ZEROS);
			padr2.ufnrir.eval(qRPJ.qAll("9"));
		}
		if(padr2.ufnrir.eq(RPJProgramSupport.Specials.ZEROS)) {
			padr2.ufnrir.eval(qRPJ.qAll("9"));
		}
		if(padr2.ufesmo.eq(RPJProgramSupport.Specials.BLANK)) {
			padr2.ufesmo.movel(qRPJ.qAll("9"));
		}
		if(padr2.ufunms.eq(RPJProgramSupport.Specials.BLANK)) {
			padr2.ufunms.movel(qRPJ.qAll("9"));
		}
		if(padr4.ufnrfc.eq(RPJProgramSupport.Specials.BLANK)) {
			padr4.ufnrfc.movel(qRPJ.qAll("9"));
		}
		if(padr4.ufnfap.eq(RPJProgramSupport.Specials.BLANK)) {
			padr4.ufnfap.movel(qRPJ.qAll("9"));
		}
		// uidfap/ufdfap have ten digits, so the default span here is 0..9999999999.
		if(in90.ne("1")) {
			padr4.uidfap.eval(RPJProgramSupport.Specials.ZEROS);
			padr4.ufdfap.eval(qRPJ.qAll("9"));
		}
		if(padr4.ufdfap.eq(RPJProgramSupport.Specials.ZEROS)) {
			padr4.ufdfap.eval(qRPJ.qAll("9"));
		}
		if(padr2.uflott.eq(RPJProgramSupport.Specials.BLANK)) {
			padr2.uflott.movel(qRPJ.qAll("9"));
		}
		if(padr2.ufncon.eq(RPJProgramSupport.Specials.BLANK)) {
			padr2.ufncon.movel(qRPJ.qAll("9"));
		}
		if(padr2.ufreco.eq(RPJProgramSupport.Specials.BLANK)) {
			padr2.ufreco.movel(qRPJ.qAll("9"));
		}
		if(padr2.ufccac.eq(RPJProgramSupport.Specials.BLANK)) {
			padr2.ufccac.movel(qRPJ.qAll("9"));
		}
		if(padr2.ufcasi.eq(RPJProgramSupport.Specials.BLANK)) {
			padr2.ufcasi.movel(qRPJ.qAll("9"));
		}
		if(padr2.ufconf.eq(RPJProgramSupport.Specials.BLANK)) {
			padr2.ufconf.movel(qRPJ.qAll("9"));
		}
		if(padr2.ufprio.eq(RPJProgramSupport.Specials.BLANK)) {
			padr2.ufprio.movel(qRPJ.qAll("9"));
		}
		if(padr3.ufnmat.eq(RPJProgramSupport.Specials.BLANK)) {
			padr3.ufnmat.movel(qRPJ.qAll("9"));
		}
		if(padr3.uffl24.eq(RPJProgramSupport.Specials.BLANK)) {
			padr3.uffl24.movel(qRPJ.qAll("9"));
		}
		if(in90.ne("1")) {
			padr2.uidtag.eval(RPJProgramSupport.Specials.ZEROS);
			padr2.ufdtag.eval(qRPJ.qAll("9"));
		}
		if(padr2.ufdtag.eq(RPJProgramSupport.Specials.ZEROS)) {
			padr2.ufdtag.eval(qRPJ.qAll("9"));
		}
		if(in90.ne("1")) {
			padr2.uidtin.eval(RPJProgramSupport.Specials.ZEROS);
			padr2.ufdtin.eval(qRPJ.qAll("9"));
		}
		if(padr2.ufdtin.eq(RPJProgramSupport.Specials.ZEROS)) {
			padr2.ufdtin.eval(qRPJ.qAll("9"));
		}
		// This group of padr3 fields is tested against BLANKS, while the earlier tests use BLANK.
		// Either way, a field holding only blanks is replaced by nines.
		if(padr3.ufnord.eq(RPJProgramSupport.Specials.BLANKS)) {
			padr3.ufnord.movel(qRPJ.qAll("9"));
		}
		if(padr3.uforaq.eq(RPJProgramSupport.Specials.BLANKS)) {
			padr3.uforaq.movel(qRPJ.qAll("9"));
		}
		if(padr3.ufvods.eq(RPJProgramSupport.Specials.BLANKS)) {
			padr3.ufvods.movel(qRPJ.qAll("9"));
		}
		if(padr3.uftcnt.eq(RPJProgramSupport.Specials.BLANKS)) {
			padr3.uftcnt.movel(qRPJ.qAll("9"));
		}
		if(padr3.ufncnt.eq(RPJProgramSupport.Specials.BLANKS)) {
			padr3.ufncnt.movel(qRPJ.qAll("9"));
		}
		}
		// Free-code limits are prepared only after the fixed keys, and only on the INZ path.
		this.inzlib();
	}

	//
	// -------------------------------------------------------*
	// Inizializza limiti libero
	// -------------------------------------------------------*
	public void inzlib() {
		//-----------------------------------------------------*
		// Con livello £PDSPR fino a 7 salta l'impostazione
		// dei limiti liberi
		//-----------------------------------------------------*
		if(muModule.£mu_£pds_1.£pdspr.le(7)) {
			// At £pdspr 7 or below, the whole free-code preparation is skipped by jumping to the
			// label at the end of the method. In that case przlim does not check those codes
			// either.
			qRPJ.qJump(TAG.G9INZL);
		}
		//-----------------------------------------------------*
		// Controlla se codici libero impostati
		//-----------------------------------------------------*
		{
		// Tests whether all twenty alphanumeric free-code bounds, from and to, are blank. In that
		// case the caller has given no free-code filter at all.
		if(g73Module.$g73a.ui73a1.eq(RPJProgramSupport.Specials.BLANKS) &&
			g73Module.$g73a.ui73a2.eq(RPJProgramSupport.Specials.BLANKS) &&
			g73Module.$g73a.ui73a3.eq(RPJProgramSupport.Specials.BLANKS) &&
			g73Module.$g73a.ui73a4.eq(RPJProgramSupport.Specials.BLANKS) &&
			g73Module.$g73a.ui73a5.eq(RPJProgramSupport.Specials.BLANKS) &&
			g73Module.$g73a.ui73a6.eq(RPJProgramSupport.Specials.BLANKS) &&
			g73Module.$g73a.ui73a7.eq(RPJProgramSupport.Specials.BLANKS) &&
			g73Module.$g73a.ui73a8.eq(RPJProgramSupport.Specials.BLANKS) &&
			g73Module.$g73a.ui73a9.eq(RPJProgramSupport.Specials.BLANKS) &&
			g73Module.$g73a.ui73a0.eq(RPJProgramSupport.Specials.BLANKS) &&
			g73Module.$g73a.uf73a1.eq(RPJProgramSupport.Specials.BLANKS) &&
			g73Module.$g73a.uf73a2.eq(RPJProgramSupport.Specials.BLANKS) &&
			g73Module.$g73a.uf73a3.eq(RPJProgramSupport.Specials.BLANKS) &&
			g73Module.$g73a.uf73a4.eq(RPJProgramSupport.Specials.BLANKS) &&
			g73Module.$g73a.uf73a5.eq(RPJProgramSupport.Specials.BLANKS) &&
			g73Module.$g73a.uf73a6.eq(RPJProgramSupport.Specials.BLANKS) &&
			g73Module.$g73a.uf73a7.eq(RPJProgramSupport.Specials.BLANKS) &&
			g73Module.$g73a.uf73a8.eq(RPJProgramSupport.Specials.BLANKS) &&
			g73Module.$g73a.uf73a9.eq(RPJProgramSupport.Specials.BLANKS) &&
			g73Module.$g73a.uf73a0.eq(RPJProgramSupport.Specials.BLANKS)) {
			//-----------------------------------------------------*
			// Inizializza dati valida liberi
			//-----------------------------------------------------*
			g73Module.$g73n.ui73n1.eval(RPJProgramSupport.Specials.ZEROS);
			// With no alphanumeric filter, every numeric free range is opened to 0..all nines,
			// whatever in90 holds.
			g73Module.$g73n.uf73n1.eval(qRPJ.qAll("9"));
			g73Module.$g73n.ui73n2.eval(RPJProgramSupport.Specials.ZEROS);
			g73Module.$g73n.uf73n2.eval(qRPJ.qAll("9"));
			g73Module.$g73n.ui73n3.eval(RPJProgramSupport.Specials.ZEROS);
			g73Module.$g73n.uf73n3.eval(qRPJ.qAll("9"));
			g73Module.$g73n.ui73n4.eval(RPJProgramSupport.Specials.ZEROS);
			g73Module.$g73n.uf73n4.eval(qRPJ.qAll("9"));
			g73Module.$g73n.ui73n5.eval(RPJProgramSupport.Specials.ZEROS);
			g73Module.$g73n.uf73n5.eval(qRPJ.qAll("9"));
			g73Module.$g73n.ui73n6.eval(RPJProgramSupport.Specials.ZEROS);
			g73Module.$g73n.uf73n6.eval(qRPJ.qAll("9"));
			g73Module.$g73n.ui73n7.eval(RPJProgramSupport.Specials.ZEROS);
			g73Module.$g73n.uf73n7.eval(qRPJ.qAll("9"));
			g73Module.$g73n.ui73n8.eval(RPJProgramSupport.Specials.ZEROS);
			g73Module.$g73n.uf73n8.eval(qRPJ.qAll("9"));
			g73Module.$g73n.ui73n9.eval(RPJProgramSupport.Specials.ZEROS);
			g73Module.$g73n.uf73n9.eval(qRPJ.qAll("9"));
			g73Module.$g73n.ui73n0.eval(RPJProgramSupport.Specials.ZEROS);
			g73Module.$g73n.uf73n0.eval(qRPJ.qAll("9"));
		} else {
			//-----------------------------------------------------*
			// Altrimenti, se 90 non acceso, azzera i limiti iniziali;
			// limite finale a zero portato a tutti 9
			//-----------------------------------------------------*
			if(in90.ne("1")) {
				g73Module.$g73n.ui73n1.eval(RPJProgramSupport.Specials.ZEROS);
				g73Module.$g73n.uf73n1.eval(qRPJ.qAll("9"));
			}
			if(g73Module.$g73n.uf73n1.eq(RPJProgramSupport.Specials.ZEROS)) {
				g73Module.$g73n.uf73n1.eval(qRPJ.qAll("9"));
			}
			if(in90.ne("1")) {
				g73Module.$g73n.ui73n2.eval(RPJProgramSupport.Specials.ZEROS);
				g73Module.$g73n.uf73n2.eval(qRPJ.qAll("9"));
			}
			if(g73Module.$g73n.uf73n2.eq(RPJProgramSupport.Specials.ZEROS)) {
				g73Module.$g73n.uf73n2.eval(qRPJ.qAll("9"));
			}
			if(in90.ne("1")) {
				g73Module.$g73n.ui73n3.eval(RPJProgramSupport.Specials.ZEROS);
				g73Module.$g73n.uf73n3.eval(qRPJ.qAll("9"));
			}
			if(g73Module.$g73n.uf73n3.eq(RPJProgramSupport.Specials.ZEROS)) {
				g73Module.$g73n.uf73n3.eval(qRPJ.qAll("9"));
			}
			if(in90.ne("1")) {
				g73Module.$g73n.ui73n4.eval(RPJProgramSupport.Specials.ZEROS);
				g73Module.$g73n.uf73n4.eval(qRPJ.qAll("9"));
			}
			if(g73Module.$g73n.uf73n4.eq(RPJProgramSupport.Specials.ZEROS)) {
				g73Module.$g73n.uf73n4.eval(qRPJ.qAll("9"));
			}
			if(in90.ne("1")) {
				g73Module.$g73n.ui73n5.eval(RPJProgramSupport.Specials.ZEROS);
				g73Module.$g73n.uf73n5.eval(qRPJ.qAll("9"));
			}
			if(g73Module.$g73n.uf73n5.eq(RPJProgramSupport.Specials.ZEROS)) {
				g73Module.$g73n.uf73n5.eval(qRPJ.qAll("9"));
			}
			if(in90.ne("1")) {
				g73Module.$g73n.ui73n6.eval(RPJProgramSupport.Specials.ZEROS);
				g73Module.$g73n.uf73n6.eval(qRPJ.qAll("9"));
			}
			if(g73Module.$g73n.uf73n6.eq(RPJProgramSupport.Specials.ZEROS)) {
				g73Module.$g73n.uf73n6.eval(qRPJ.qAll("9"));
			}
			if(in90.ne("1")) {
				g73Module.$g73n.ui73n7.eval(RPJProgramSupport.Specials.ZEROS);
				g73Module.$g73n.uf73n7.eval(qRPJ.qAll("9"));
			}
			if(g73Module.$g73n.uf73n7.eq(RPJProgramSupport.Specials.ZEROS)) {
				g73Module.$g73n.uf73n7.eval(qRPJ.qAll("9"));
			}
			if(in90.ne("1")) {
				g73Module.$g73n.ui73n8.eval(RPJProgramSupport.Specials.ZEROS);
				g73Module.$g73n.uf73n8.eval(qRPJ.qAll("9"));
			}
			if(g73Module.$g73n.uf73n8.eq(RPJProgramSupport.Specials.ZEROS)) {
				g73Module.$g73n.uf73n8.eval(qRPJ.qAll("9"));
			}
			if(in90.ne("1")) {
				g73Module.$g73n.ui73n9.eval(RPJProgramSupport.Specials.ZEROS);
				g73Module.$g73n.uf73n9.eval(qRPJ.qAll("9"));
			}
			if(g73Module.$g73n.uf73n9.eq(RPJProgramSupport.Specials.ZEROS)) {
				g73Module.$g73n.uf73n9.eval(qRPJ.qAll("9"));
			}
			if(in90.ne("1")) {
				g73Module.$g73n.ui73n0.eval(RPJProgramSupport.Specials.ZEROS);
				g73Module.$g73n.uf73n0.eval(qRPJ.qAll("9"));
			}
			if(g73Module.$g73n.uf73n0.eq(RPJProgramSupport.Specials.ZEROS)) {
				g73Module.$g73n.uf73n0.eval(qRPJ.qAll("9"));
			}
			}
		}
		//-----------------------------------------------------*
		// Limite finale vuoto da cod. lib.1 a cod. lib.10: imposta tutti 9
		//-----------------------------------------------------*
		{
		// Each blank alphanumeric upper bound becomes all nines, so an unset "to" code does not
		// reject records whose code is above blanks.
		if(g73Module.$g73a.uf73a1.eq(RPJProgramSupport.Specials.BLANKS)) {
			g73Module.$g73a.uf73a1.movel(qRPJ.qAll("9"));
		}
		if(g73Module.$g73a.uf73a2.eq(RPJProgramSupport.Specials.BLANKS)) {
			g73Module.$g73a.uf73a2.movel(qRPJ.qAll("9"));
		}
		if(g73Module.$g73a.uf73a3.eq(RPJProgramSupport.Specials.BLANKS)) {
			g73Module.$g73a.uf73a3.movel(qRPJ.qAll("9"));
		}
		if(g73Module.$g73a.uf73a4.eq(RPJProgramSupport.Specials.BLANKS)) {
			g73Module.$g73a.uf73a4.movel(qRPJ.qAll("9"));
		}
		if(g73Module.$g73a.uf73a5.eq(RPJProgramSupport.Specials.BLANKS)) {
			g73Module.$g73a.uf73a5.movel(qRPJ.qAll("9"));
		}
		if(g73Module.$g73a.uf73a6.eq(RPJProgramSupport.Specials.BLANKS)) {
			g73Module.$g73a.uf73a6.movel(qRPJ.qAll("9"));
		}
		if(g73Module.$g73a.uf73a7.eq(RPJProgramSupport.Specials.BLANKS)) {
			g73Module.$g73a.uf73a7.movel(qRPJ.qAll("9"));
		}
		if(g73Module.$g73a.uf73a8.eq(RPJProgramSupport.Specials.BLANKS)) {
			g73Module.$g73a.uf73a8.movel(qRPJ.qAll("9"));
		}
		if(g73Module.$g73a.uf73a9.eq(RPJProgramSupport.Specials.BLANKS)) {
			g73Module.$g73a.uf73a9.movel(qRPJ.qAll("9"));
		}
		if(g73Module.$g73a.uf73a0.eq(RPJProgramSupport.Specials.BLANKS)) {
			g73Module.$g73a.uf73a0.movel(qRPJ.qAll("9"));
		}
		}
		// Target of the early jump above. Reaching it by either path simply ends inzlib.
		qRPJ.qLabel(TAG.G9INZL);
	}
	//
	// -------------------------------------------------------*
	// CASO TRATTAMENTO - Controllo limiti
	// -------------------------------------------------------*
	public void przlim() {
		//-----------------------------------------------------*
		// Imposta errore in 35
		//-----------------------------------------------------*
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		//-----------------------------------------------------*
		// Controllo limiti
		//-----------------------------------------------------*
		{
		// Numero documento
		if(v5rdoc.rçndoc.lt(padr1.uindoc)) {
			// The first failing bound ends the check; later fields are not compared. A record
			// fails when a field is below its ui bound or above its uf bound; equal values pass.
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçndoc.gt(padr1.ufndoc)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Numero di riga
		if(v5rdoc.rçnrig.lt(padr1.uinrig)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçnrig.gt(padr1.ufnrig)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Tipo record
		if(v5rdoc.rçtrig.lt(padr1.uitrig)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçtrig.gt(padr1.uftrig)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçtpog.lt(padr4.uitpog)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçtpog.gt(padr4.uftpog)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Stato record
		if(v5rdoc.rçlive.lt(padr1.uilive)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçlive.gt(padr1.uflive)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçcomm.lt(padr1.uicomm)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçcomm.gt(padr1.ufcomm)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçcdog.lt(padr1.uicdog)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçcdog.gt(padr1.ufcdog)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// -----------------------------------------------------*
		// Conversione tramite £G49 (salvando il 35) e controllo limiti
		// -----------------------------------------------------*
		xxin35.eval(qRPJ.qIN.get(35));
		// Requests conversion of rçdsog with function "CON" and method "U_C". The converted text
		// is returned in £g49si.
		g49Module.£g49fu.eval("CON");
		g49Module.£g49me.eval("U_C");
		g49Module.£g49si.eval(v5rdoc.rçdsog);
		g49Module.£g49();
		// Puts back the saved indicator 35, so the record still counts as failing until all tests
		// pass.
		qRPJ.qIN.get(35).eval(xxin35);
		// The descriptive bounds are compared with the converted text, not with rçdsog as stored
		// in the record.
		xxdsog.eval(g49Module.£g49si);
		if(xxdsog.lt(padr1.uidsog)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(xxdsog.gt(padr1.ufdsog)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Data registrazione/fattura
		if(v5rdoc.rçdtcr.lt(padr1.uidtcr)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçdtcr.gt(padr1.ufdtcr)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Data competenza contabile
		if(v5rdoc.rçdtcc.lt(padr1.uidtcc)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçdtcc.gt(padr1.ufdtcc)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Codice listino
		if(v5rdoc.rçlist.lt(padr1.uilist)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçlist.gt(padr1.uflist)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Causale stato
		if(v5rdoc.rçstat.lt(padr1.uistat)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçstat.gt(padr1.ufstat)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Codice destinatario telematico
		if(v5rdoc.rçcods.lt(padr3.uicods)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçcods.gt(padr3.ufcods)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Codice deposito in doc. merci
		if(v5rdoc.rçcdmg.lt(padr1.uicdmg)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçcdmg.gt(padr1.ufcdmg)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Credit identifier
		if(v5rdoc.rçcric.lt(padr1.uicric)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçcric.gt(padr1.ufcric)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Classificador. VARIABILE
		if(v5rdoc.rçclas.lt(padr1.uiclas)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçclas.gt(padr1.ufclas)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Operatore
		if(v5rdoc.rçoper.lt(padr1.uioper)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçoper.gt(padr1.ufoper)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Scenario
		if(v5rdoc.rçscen.lt(padr4.uiscen)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçscen.gt(padr4.ufscen)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Tipo cli/for
		if(v5rdoc.rçtdor.lt(padr2.uitdor)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçtdor.gt(padr2.uftdor)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Codice reale del cliente/fornitore
		if(v5rdoc.rçndor.lt(padr2.uindor)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçndor.gt(padr2.ufndor)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Numero di riga di imputazione (confrontato in valore assoluto)
		if(v5rdoc.rçnrir.lt(0)) {
			xxnrir.eval(v5rdoc.rçnrir.i()*(-1));
		} else {
			xxnrir.eval(v5rdoc.rçnrir);
		}
		if(xxnrir.lt(padr2.uinrir)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(xxnrir.gt(padr2.ufnrir)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Esercizio mov. origine
		if(v5rdoc.rçesmo.lt(padr2.uiesmo)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçesmo.gt(padr2.ufesmo)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçunms.lt(padr2.uiunms)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçunms.gt(padr2.ufunms)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Numero DISTINTA da collegare
		if(v5rdoc.rçnrfc.lt(padr4.uinrfc)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçnrfc.gt(padr4.ufnrfc)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Numero DISTINTA documento da collegare
		if(v5rdoc.rçnfap.lt(padr4.uinfap)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçnfap.gt(padr4.ufnfap)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Data DISTINTA documento da collegare
		if(v5rdoc.rçdfap.lt(padr4.uidfap)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçdfap.gt(padr4.ufdfap)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Lotto
		if(v5rdoc.rçlott.lt(padr2.uilott)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçlott.gt(padr2.uflott)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Numero di contratto
		if(v5rdoc.rçncon.lt(padr2.uincon)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçncon.gt(padr2.ufncon)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Reference Code
		if(v5rdoc.rçreco.lt(padr2.uireco)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçreco.gt(padr2.ufreco)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Classe affari
		if(v5rdoc.rçccac.lt(padr2.uiccac)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçccac.gt(padr2.ufccac)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Cassa in
		if(v5rdoc.rçcasi.lt(padr2.uicasi)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçcasi.gt(padr2.ufcasi)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Numero contabile commessa confermata
		if(v5rdoc.rçconf.lt(padr2.uiconf)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçconf.gt(padr2.ufconf)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Priorita'/verifica
		if(v5rdoc.rçprio.lt(padr2.uiprio)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçprio.gt(padr2.ufprio)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// tmat is an exact-match filter, not a range. A blank or low-value uitmat accepts every
		// record; any other value must equal rçtmat or the record fails.
		if(padr3.uitmat.ne(RPJProgramSupport.Specials.BLANKS) && padr3.uitmat.ne(RPJProgramSupport.Specials.LOVAL) && padr3.uitmat.ne((v5rdoc.rçtmat))) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçnmat.lt(padr3.uinmat)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçnmat.gt(padr3.ufnmat)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçfl24.lt(padr3.uifl24)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçfl24.gt(padr3.uffl24)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçdtin.lt(padr2.uidtin)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçdtin.gt(padr2.ufdtin)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçdtag.lt(padr2.uidtag)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçdtag.gt(padr2.ufdtag)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçnord.lt(padr3.uinord)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçnord.gt(padr3.ufnord)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçoraq.lt(padr3.uioraq)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçoraq.gt(padr3.uforaq)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçvods.lt(padr3.uivods)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçvods.gt(padr3.ufvods)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçtcnt.lt(padr3.uitcnt)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçtcnt.gt(padr3.uftcnt)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçncnt.lt(padr3.uincnt)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçncnt.gt(padr3.ufncnt)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçcdcl.lt(padr3.uicdcl)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçcdcl.gt(padr3.ufcdcl)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// The cded range takes its lower bound from padr1.uicded and its upper bound from
		// padr3.ufcded.
		if(v5rdoc.rçcded.lt(padr1.uicded)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		if(v5rdoc.rçcded.gt(padr3.ufcded)) {
			qRPJ.qJump(TAG.G9PRZL);
		}
		// Codici e numeri liberi controllati solo con livello £PDSPR oltre 7
		if(muModule.£mu_£pds_1.£pdspr.gt(7)) {
			// Free codes 1 to 10 are checked against the $g73a pairs; code 10 pairs with
			// ui73a0/uf73a0.
			if(v5rdoc.rçcod1.lt(g73Module.$g73a.ui73a1)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçcod1.gt(g73Module.$g73a.uf73a1)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçcod2.lt(g73Module.$g73a.ui73a2)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçcod2.gt(g73Module.$g73a.uf73a2)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçcod3.lt(g73Module.$g73a.ui73a3)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçcod3.gt(g73Module.$g73a.uf73a3)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçcod4.lt(g73Module.$g73a.ui73a4)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçcod4.gt(g73Module.$g73a.uf73a4)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçcod5.lt(g73Module.$g73a.ui73a5)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçcod5.gt(g73Module.$g73a.uf73a5)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçcd06.lt(g73Module.$g73a.ui73a6)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçcd06.gt(g73Module.$g73a.uf73a6)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçcd07.lt(g73Module.$g73a.ui73a7)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçcd07.gt(g73Module.$g73a.uf73a7)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçcd08.lt(g73Module.$g73a.ui73a8)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçcd08.gt(g73Module.$g73a.uf73a8)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçcd09.lt(g73Module.$g73a.ui73a9)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçcd09.gt(g73Module.$g73a.uf73a9)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçcd10.lt(g73Module.$g73a.ui73a0)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçcd10.gt(g73Module.$g73a.uf73a0)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			// Free numbers 1 to 10 are checked against the $g73n pairs; number 10 pairs with
			// ui73n0/uf73n0.
			if(v5rdoc.rçnum1.lt(g73Module.$g73n.ui73n1)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçnum1.gt(g73Module.$g73n.uf73n1)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçnum2.lt(g73Module.$g73n.ui73n2)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçnum2.gt(g73Module.$g73n.uf73n2)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçnum3.lt(g73Module.$g73n.ui73n3)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçnum3.gt(g73Module.$g73n.uf73n3)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçnum4.lt(g73Module.$g73n.ui73n4)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçnum4.gt(g73Module.$g73n.uf73n4)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçnum5.lt(g73Module.$g73n.ui73n5)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçnum5.gt(g73Module.$g73n.uf73n5)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçnr06.lt(g73Module.$g73n.ui73n6)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçnr06.gt(g73Module.$g73n.uf73n6)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçnr07.lt(g73Module.$g73n.ui73n7)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçnr07.gt(g73Module.$g73n.uf73n7)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçnr08.lt(g73Module.$g73n.ui73n8)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçnr08.gt(g73Module.$g73n.uf73n8)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçnr09.lt(g73Module.$g73n.ui73n9)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçnr09.gt(g73Module.$g73n.uf73n9)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçnr10.lt(g73Module.$g73n.ui73n0)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
			if(v5rdoc.rçnr10.gt(g73Module.$g73n.uf73n0)) {
				qRPJ.qJump(TAG.G9PRZL);
			}
		}
		}
		//-----------------------------------------------------*
		// Se OK spegne anche il 35
		//-----------------------------------------------------*
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		// Every failed test jumps here, skipping the OFF above. przlim then returns with indicator
		// 35 still on.
		qRPJ.qLabel(TAG.G9PRZL);
	}

	/**
	 * Sets dmsrl to "04.00" and blanks dmspt, using padded moves that clear any old content in
	 * both ten-character fields.
	 */
	public void £inizi() {
		dmsrl.movel("04.00", true);
		dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
	}

	/**
	 * Overlay of the first 256-byte limit block. Each field sits at a fixed one-based byte
	 * position; for example, uindoc takes bytes 2–11 and ufndoc takes bytes 12–21.
	 */
	public static class $PADR1 extends QDataStructWrapper {

        private static final long serialVersionUID = 1L;
        @DataDef(length = 1)
        @Overlay(position = 1)
        public QCharacter u$ordi;
        @DataDef(length = 10)
        @Overlay(position = 2)
        public QCharacter uindoc;
        @DataDef(length = 10)
        @Overlay(position = 12)
        public QCharacter ufndoc;
        /**
         * Four-digit numeric lower row bound at bytes 22–25. Its upper partner, ufnrig, follows at
         * 26–29.
         */
        @DataDef(precision = 4)
        @Overlay(position = 22)
        public QDecimal uinrig;
        @DataDef(precision = 4)
        @Overlay(position = 26)
        public QDecimal ufnrig;
        @DataDef(length = 3)
        @Overlay(position = 30)
        public QCharacter uitrig;
        @DataDef(length = 3)
        @Overlay(position = 33)
        public QCharacter uftrig;
        @DataDef(length = 15)
        @Overlay(position = 40)
        public QCharacter uicdog;
        @DataDef(length = 15)
        @Overlay(position = 55)
        public QCharacter ufcdog;
        @DataDef(length = 15)
        @Overlay(position = 70)
        public QCharacter uidsog;
        @DataDef(length = 15)
        @Overlay(position = 85)
        public QCharacter ufdsog;
        @DataDef(length = 15)
        @Overlay(position = 100)
        public QCharacter uioper;
        @DataDef(length = 15)
        @Overlay(position = 115)
        public QCharacter ufoper;
        /**
         * Eight-digit lower bound for dtcr at bytes 130–137. inzcam resets it to zero unless funMe
         * starts with "1".
         */
        @DataDef(precision = 8)
        @Overlay(position = 130)
        public QDecimal uidtcr;
        @DataDef(precision = 8)
        @Overlay(position = 138)
        public QDecimal ufdtcr;
        @DataDef(precision = 8)
        @Overlay(position = 146)
        public QDecimal uidtcc;
        @DataDef(precision = 8)
        @Overlay(position = 154)
        public QDecimal ufdtcc;
        @DataDef(length = 3)
        @Overlay(position = 162)
        public QCharacter uilist;
        @DataDef(length = 3)
        @Overlay(position = 165)
        public QCharacter uflist;
        @DataDef(length = 2)
        @Overlay(position = 168)
        public QCharacter uistat;
        @DataDef(length = 2)
        @Overlay(position = 170)
        public QCharacter ufstat;
        @DataDef(length = 10)
        @Overlay(position = 172)
        public QCharacter uicded;
        /**
         * One-character field at byte 184. No shown method reads or writes it.
         */
        @DataDef(length = 1)
        @Overlay(position = 184)
        public QCharacter u$form;
        @DataDef(length = 3)
        @Overlay(position = 185)
        public QCharacter uicdmg;
        @DataDef(length = 3)
        @Overlay(position = 188)
        public QCharacter ufcdmg;
        @DataDef(length = 1)
        @Overlay(position = 197)
        public QCharacter uilive;
        @DataDef(length = 1)
        @Overlay(position = 198)
        public QCharacter uflive;
        @DataDef(length = 10)
        @Overlay(position = 199)
        public QCharacter uicomm;
        @DataDef(length = 10)
        @Overlay(position = 209)
        public QCharacter ufcomm;
        @DataDef(length = 8)
        @Overlay(position = 219)
        public QCharacter u$valo;
        @DataDef(length = 10)
        @Overlay(position = 227)
        public QCharacter uicric;
        @DataDef(length = 10)
        @Overlay(position = 237)
        public QCharacter ufcric;
        @DataDef(length = 5)
        @Overlay(position = 247)
        public QCharacter uiclas;
        @DataDef(length = 5)
        @Overlay(position = 252)
        public QCharacter ufclas;
	}

	/**
	 * Overlay of the second 256-byte limit block. Its ui/uf pairs bound the customer/supplier type
	 * and code, line of imputation, lot, contract, reference, dates and similar fields.
	 */
	public static class $PADR2 extends QDataStructWrapper {

        private static final long serialVersionUID = 1L;
        @DataDef(length = 3)
        @Overlay(position = 1)
        public QCharacter uitdor;
        @DataDef(length = 3)
        @Overlay(position = 4)
        public QCharacter uftdor;
        @DataDef(length = 10)
        @Overlay(position = 7)
        public QCharacter uindor;
        @DataDef(length = 10)
        @Overlay(position = 17)
        public QCharacter ufndor;
        @DataDef(precision = 4)
        @Overlay(position = 27)
        public QDecimal uinrir;
        @DataDef(precision = 4)
        @Overlay(position = 31)
        public QDecimal ufnrir;
        @DataDef(length = 2)
        @Overlay(position = 35)
        public QCharacter uiesmo;
        @DataDef(length = 2)
        @Overlay(position = 37)
        public QCharacter ufesmo;
        @DataDef(length = 2)
        @Overlay(position = 39)
        public QCharacter uiunms;
        @DataDef(length = 2)
        @Overlay(position = 41)
        public QCharacter ufunms;
        @DataDef(length = 15)
        @Overlay(position = 43)
        public QCharacter uilott;
        @DataDef(length = 15)
        @Overlay(position = 58)
        public QCharacter uflott;
        @DataDef(length = 15)
        @Overlay(position = 73)
        public QCharacter uincon;
        @DataDef(length = 15)
        @Overlay(position = 88)
        public QCharacter ufncon;
        @DataDef(length = 10)
        @Overlay(position = 103)
        public QCharacter uireco;
        @DataDef(length = 10)
        @Overlay(position = 113)
        public QCharacter ufreco;
        @DataDef(length = 3)
        @Overlay(position = 123)
        public QCharacter uiccac;
        @DataDef(length = 3)
        @Overlay(position = 126)
        public QCharacter ufccac;
        @DataDef(length = 5)
        @Overlay(position = 129)
        public QCharacter uicasi;
        @DataDef(length = 5)
        @Overlay(position = 134)
        public QCharacter ufcasi;
        @DataDef(length = 20)
        @Overlay(position = 139)
        public QCharacter uiconf;
        @DataDef(length = 20)
        @Overlay(position = 159)
        public QCharacter ufconf;
        @DataDef(length = 2)
        @Overlay(position = 179)
        public QCharacter uiprio;
        @DataDef(length = 2)
        @Overlay(position = 181)
        public QCharacter ufprio;
        /**
         * Eight-digit lower date bound at byte 183. Its upper partner starts ten bytes later, at
         * 193.
         */
        @DataDef(precision = 8)
        @Overlay(position = 183)
        public QDecimal uidtin;
        @DataDef(precision = 8)
        @Overlay(position = 193)
        public QDecimal ufdtin;
        @DataDef(precision = 8)
        @Overlay(position = 203)
        public QDecimal uidtag;
        @DataDef(precision = 8)
        @Overlay(position = 213)
        public QDecimal ufdtag;
        /**
         * Single-character fields at the last three bytes, 254–256, of the block. The shown code
         * never reads them.
         */
        @DataDef(length = 1)
        @Overlay(position = 254)
        public QCharacter u$par1;
        @DataDef(length = 1)
        @Overlay(position = 255)
        public QCharacter u$par2;
        @DataDef(length = 1)
        @Overlay(position = 256)
        public QCharacter u$par3;
	}

	/**
	 * Overlay of the third 256-byte limit block. It holds order, text, counter and material
	 * bounds, the exact-match uitmat, and the upper cded bound.
	 */
	public static class $PADR3 extends QDataStructWrapper {

        private static final long serialVersionUID = 1L;
        @DataDef(length = 10)
        @Overlay(position = 1)
        public QCharacter uinord;
        @DataDef(length = 10)
        @Overlay(position = 11)
        public QCharacter ufnord;
        @DataDef(length = 30)
        @Overlay(position = 21)
        public QCharacter uioraq;
        @DataDef(length = 30)
        @Overlay(position = 51)
        public QCharacter uforaq;
        @DataDef(length = 15)
        @Overlay(position = 81)
        public QCharacter uivods;
        @DataDef(length = 15)
        @Overlay(position = 96)
        public QCharacter ufvods;
        @DataDef(length = 2)
        @Overlay(position = 111)
        public QCharacter uitcnt;
        @DataDef(length = 2)
        @Overlay(position = 113)
        public QCharacter uftcnt;
        @DataDef(length = 15)
        @Overlay(position = 115)
        public QCharacter uincnt;
        @DataDef(length = 15)
        @Overlay(position = 130)
        public QCharacter ufncnt;
        /**
         * Upper cods bound at byte 145. Its lower partner, uicods, is further on at byte 232.
         */
        @DataDef(length = 10)
        @Overlay(position = 145)
        public QCharacter ufcods;
        @DataDef(length = 1)
        @Overlay(position = 167)
        public QCharacter uifl24;
        @DataDef(length = 1)
        @Overlay(position = 168)
        public QCharacter uffl24;
        /**
         * Three-character code that przlim matches exactly against rçtmat when it is neither blank
         * nor low value.
         */
        @DataDef(length = 3)
        @Overlay(position = 169)
        public QCharacter uitmat;
        @DataDef(length = 15)
        @Overlay(position = 172)
        public QCharacter uinmat;
        @DataDef(length = 15)
        @Overlay(position = 187)
        public QCharacter ufnmat;
        @DataDef(length = 15)
        @Overlay(position = 202)
        public QCharacter uicdcl;
        @DataDef(length = 15)
        @Overlay(position = 217)
        public QCharacter ufcdcl;
        @DataDef(length = 15)
        @Overlay(position = 232)
        public QCharacter uicods;
        @DataDef(length = 10)
        @Overlay(position = 247)
        public QCharacter ufcded;
	}

	/**
	 * Overlay of the fourth 256-byte limit block, with the DISTINTA, scenario and tpog bounds.
	 */
	public static class $PADR4 extends QDataStructWrapper {

        private static final long serialVersionUID = 1L;
        @DataDef(length = 10)
        @Overlay(position = 1)
        public QCharacter uinrfc;
        @DataDef(length = 10)
        @Overlay(position = 11)
        public QCharacter ufnrfc;
        @DataDef(length = 20)
        @Overlay(position = 21)
        public QCharacter uinfap;
        @DataDef(length = 20)
        @Overlay(position = 41)
        public QCharacter ufnfap;
        /**
         * Ten-digit lower date bound. With in90 not "1", inzcam sets it to zero and its partner to
         * 9999999999.
         */
        @DataDef(precision = 10)
        @Overlay(position = 61)
        public QDecimal uidfap;
        @DataDef(precision = 10)
        @Overlay(position = 71)
        public QDecimal ufdfap;
        @DataDef(length = 15)
        @Overlay(position = 81)
        public QCharacter uiscen;
        @DataDef(length = 15)
        @Overlay(position = 96)
        public QCharacter ufscen;
        @DataDef(length = 12)
        @Overlay(position = 111)
        public QCharacter uitpog;
        @DataDef(length = 12)
        @Overlay(position = 123)
        public QCharacter uftpog;
	}

    /**
     * Raw record wrapper with no named fields. The field that uses it is declared with 4000 bytes,
     * and imp1 copies its content into v5rdoc.
     */
    public static class DSRECO extends QDataStructWrapper {

        private static final long serialVersionUID = 1L;
    }
}
