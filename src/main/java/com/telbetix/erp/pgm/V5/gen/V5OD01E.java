/*
 * Archives one document or invoice, chosen by the type, parameter and key packed into the entry
 * parameters, and prints a control line for it. _main unpacks those inputs in imp1 and, for
 * function ARC with method FA, runs arc_fa. arc_fa asks the ODA module whether the object is
 * already stored, requests a copy, and splits the pipe-separated reply with G43. It then checks
 * the reply's register, year and number against the expected ones. With no error it sets tçfl20 to
 * "1" on the related document records and writes or updates a C£E record with the volume and
 * identifier. arc_fa reads the table settings, translated texts, print state and G43 setup that
 * £inizi loads.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOCAL;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G43;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua36;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.OD.gen.ua3OD;
import com.telbetix.erp.module.OD.gen.ua3ODA;
import com.telbetix.erp.module.XX.gen.ua3UIB;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "V5OD01E")
public class V5OD01E extends RPJProgram {

	/**
	 * G9MAIN is the one label, which _main sets just before turning the RT indicator on.
	 */
	public enum TAG {
		G9MAIN
	}

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJPrintSupport qPRT;

	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB muModule;

	@Inject
	private ua3Bua3 bModule;

	@Inject
	private ua3Aua3B aModule;

	@Inject
	private ua3Cua3E cModuleE;

	@Inject
	private ua3Cua36 cModule6;

	@Inject
	private ua3OAV oavModule;

	@Inject
	private ua3OD od1Module;

	@Inject
	private ua3G43 g43Module;

	@Inject
	private ua3ODA odaModule;

	@Inject
	private ua3UIB uibModule;

	@Inject
	private ua3FUN funModule;

	@Inject
	private ua3RITES ritesModule;

	/**
	 * Keyed by document type and number (tçtdoc, tçndoc); arc_fa chains on it to fill v5tdoc.
	 */
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5TDOCAL> v5tdoca;
	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;

	@DataDef(length = 10, value = "V5OD01E   ")
	private QCharacter programId;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter srcLibrary;
	/**
	 * Each element starts with a four-character prefix such as "001 "; kou_sr strips it into
	 * kou_001 and kou_002.
	 */
	@DataDef(dimension = 100, length = 100, values = { "001 ARCHIVIAZIONE FATTURE - Stampa Controllo",
			"002 Azienda   Registro    Nr Fattura    Anno Fattura   Volume         ERRORE" })
	private QArray<QCharacter> kou;

	/**
	 * Serves both as the key for v5tdocr and v5tdoca and as the record buffer that reads fill and
	 * updates write back.
	 */
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;

	/**
	 * Holds the raw pipe-separated reply that risfor copies from £uibd1 and eseg43 splits.
	 */
	@DataDef(length = 30000)
	private QCharacter xxrisu;

	@DataDef(length = 3)
	private QCharacter xfunt1;

	@DataDef(length = 10)
	private QCharacter xfunp1;

	@DataDef(length = 15)
	private QCharacter xfunk1;

	@DataDef(length = 3)
	private QCharacter ftregi;

	@DataDef(length = 4)
	private QCharacter ftanno;

	@DataDef(length = 15)
	private QCharacter ftfatt;

	@DataDef(length = 10)
	private QCharacter ftpara;

	@DataDef(length = 100)
	private PGM$DS pgm$ds;

	@DataDef(length = 100)
	private ODB$DS odb$ds;

	@DataDef(length = 100)
	private ODC$DS odc$ds;
	private Buc7P$DS bcpDs;

	/**
	 * Indexed from 1: element 1 means already stored, 2 not archived, 3 to 5 register, year and
	 * invoice-number mismatch. £iniztr may replace these texts with translations.
	 */
	@DataDef(dimension = 5, length = 80, values = { "Doc. già conservato", "Documento non archiviato", "Err.Reg.",
			"Err.Anno", "Err.NrFT" })
	private QArray<QCharacter> trMessages;

	/**
	 * Filled with dashes in £inizi to act as a column separator.
	 */
	@DataDef(length = 198)
	private QCharacter printLine;

	@DataDef(length = 10)
	private QCharacter funPg;

	@DataDef(length = 10)
	private QCharacter funFu;

	@DataDef(length = 10)
	private QCharacter funMe;

	@DataDef(length = 7)
	private QCharacter funMs;

	@DataDef(length = 10)
	private QCharacter funFi;

	@DataDef(length = 2)
	private QCharacter funCm;

	@DataDef(length = 15)
	private QCharacter xxvolu;

	@DataDef(length = 2)
	private QCharacter xxazie;

	@DataDef(length = 3)
	private QCharacter xxregi;

	@DataDef(length = 4)
	private QCharacter xxanno;

	@DataDef(length = 15)
	private QCharacter xxnfat;

	@DataDef(length = 8)
	private QCharacter xxdfat;

	@DataDef(length = 3)
	private QCharacter xxtent;

	@DataDef(length = 15)
	private QCharacter xxcent;

	@DataDef(length = 70)
	private QCharacter xxrags;

	@DataDef(length = 30)
	private QCharacter xxpiva;

	@DataDef(length = 30)
	private QCharacter xxcfis;

	@DataDef(length = 30)
	private QCharacter xxidoj;

	@DataDef(precision = 5, packed = true)
	private QDecimal posi;

	@DataDef(precision = 5, packed = true)
	private QDecimal start;

	@DataDef(length = 35)
	private QCharacter xxerro;

	@DataDef(precision = 11, packed = true)
	private QDecimal muV5od01e1;
	@DataDef(precision = 11, packed = true)
	private QDecimal muV5od01e2;

	@DataDef(length = 44)
	private QCharacter kou_001;

	@DataDef(length = 78)
	private QCharacter kou_002;

	@Entry
	public QData[] _params() {
		// Parameter order matters to callers: the six function fields come first, then the two
		// work areas that imp1 unpacks.
		return new QData[] { this.funPg, this.funFu, this.funMe, this.funMs, this.funFi, this.funCm,
				this.funModule.£funw1, this.funModule.£funw2 };
	}

	@Main
	public void _main() {
		// xfunt1, xfunp1 and xfunk1 must be set before arc_fa, which keys every lookup on them.
		this.imp1();
		if (this.funFu.eq("ARC") && this.funMe.eq("FA")) {
			this.arc_fa();
		} else if (this.funFu.eq("ARC")) {
			this.funMe.eq("DA");
		}
		this.qRPJ.qLabel(TAG.G9MAIN);
		// The RT indicator ends the call without the last-record ending, so files and fields may
		// keep their state for the next call.
		this.qRPJ.qINRT.eval(Specials.ON);
	}

	public void £inizi() {

		// *********************************************************************
		// I* Lettura delle tabelle di configurazione

		{
			// Texts are translated only when a language code is set in ££b£2i; otherwise the
			// built-in Italian values stay.
			if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK)) {
				this.£iniztr();
			}

			// Each lookup passes a table in £ritst and an element in £ritel. Indicator 35 on means
			// not found and clears the target; off means the result line £ritli is copied in.
			ritesModule.£ritst.eval("OD1");
			ritesModule.£ritel.eval("*");
			ritesModule.£rites();
			if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
				od1Module.od1$ds.movel(ritesModule.£ritli, true);
			}
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				od1Module.od1$ds.clear();
			}

			// ODC must be read after OD1, because its element comes from t$od1d; a blank OD1 gives
			// a lookup with a blank element.
			ritesModule.£ritst.eval("ODC");
			ritesModule.£ritel.eval(od1Module.od1$ds.t$od1d);
			ritesModule.£rites();
			if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
				odc$ds.movel(ritesModule.£ritli, true);
			}
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				odc$ds.clear();
			}

			// This depends on the ODC lookup just above, since t$odcb supplies the element.
			ritesModule.£ritst.eval("B§POD");
			ritesModule.£ritel.eval(odc$ds.t$odcb);
			ritesModule.£rites();
			if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
				bcpDs.movel(ritesModule.£ritli, true);
			}
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				bcpDs.clear();
			}

			ritesModule.£ritst.eval("ODB");
			ritesModule.£ritel.eval(od1Module.od1$ds.t$od1c);
			ritesModule.£rites();
			if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
				odb$ds.movel(ritesModule.£ritli, true);
			}
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				odb$ds.clear();
			}

			// The same ODC lookup as above runs again with the same element, so odc$ds ends with
			// the same content.
			ritesModule.£ritst.eval("ODC");
			ritesModule.£ritel.eval(od1Module.od1$ds.t$od1d);
			ritesModule.£rites();
			if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
				odc$ds.movel(ritesModule.£ritli, true);
			}
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				odc$ds.clear();
			}

			ritesModule.£ritst.eval("PGM");
			// The element is the program name from the program status area, so print settings can
			// differ per program.
			ritesModule.£ritel.eval(muModule.£mu_£pds_1.£pdsnp);
			ritesModule.£rites();
			if (this.qRPJ.qIN.get(35).eq(Specials.ON)) {
				pgm$ds.clear();
			}
			if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
				pgm$ds.movel(ritesModule.£ritli);
			}

		}

		// *************************************************************
		// I* Apertura file di stampa
		if (pgm$ds.t$pgmb.gt(Specials.BLANKS)) {
			// Indicator 41 switches both the printer file open and every later print in emilog.
			qRPJ.qIN.get(41).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(41).eval(Specials.OFF);
		}

		if (qRPJ.qIN.get(41).eq(Specials.ON)) {
			prt198.open();
		}

		// Forcing overflow on makes the first emilog call print the TESTA heading before its first
		// line.
		qRPJ.qINOF.eval(Specials.ON);

		// *****
		// I* Preparo il separatore di colonna

		printLine.movel(qRPJ.qAll("-"));

		// **** Caricamento in Ds Kou del contenuto del vettore Kou

		this.kou_sr();

		// Inizializzo la chiamata di G43
		this.inig43();
	}

	public void £iniztr() {
		{
			aModule.£a£bdsi.£a£bi_fu.eval("TRA");
			aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
			aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
			aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			aModule.£a£bdsi.£a£bi_co.eval(programId);
			aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
			aModule.£a£bdsi.£a£bi_dt.eval("TXT_S05,96");
			aModule.£a£bdsi.£a£bi_d1.eval("KOU");
			aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
			aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
			aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
			aModule.£a£bio.eval(kou);
			aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(kou));
			aModule.£a£b();
			kou.eval(aModule.£a£bio);

			aModule.£a£bdsi.£a£bi_fu.eval("TRA");
			aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
			aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
			aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			aModule.£a£bdsi.£a£bi_co.eval(programId);
			aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
			aModule.£a£bdsi.£a£bi_dt.eval("TXT");
			aModule.£a£bdsi.£a£bi_d1.eval("£§TR");
			aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
			aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
			aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
			aModule.£a£bio.eval(trMessages);
			aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(trMessages));
			aModule.£a£b();
			trMessages.eval(aModule.£a£bio);
		}
	}

	// ******************************************************************************************
	// ************************************* SUBROUTINES ****************************************
	// ******************************************************************************************

	public void imp1() {
		// *********************************************************************
		// I* Importazione Parametri input
		{
			// The two work areas are overlaid on their data structures so the type (£funt1),
			// parameter (£funp1) and key (£funk1) can be taken out.
			this.funModule.£fund1.movel(this.funModule.£funw1, true);
			this.funModule.£fund2.movel(this.funModule.£funw2, true);
			this.xfunt1.movel(this.funModule.£fund1.£funt1, true);
			this.xfunp1.movel(this.funModule.£fund1.£funp1, true);
			this.xfunk1.movel(this.funModule.£fund1.£funk1, true);
		}
	}

	/**
	 * Handles one document (xfunt1 "DO") or invoice ("FT"). It derives the expected register, year
	 * and number, stops early if the object is already stored, and otherwise asks for a copy. The
	 * reply is parsed and checked, and one control line is printed. Only when xxerro stays blank
	 * are the records flagged and the C£E record written. The ft* fields are not cleared here, so
	 * another type keeps the values from an earlier call.
	 */
	public void arc_fa() {

		// The output fields are cleared so a blank xxerro on reaching the flagging step means no
		// check failed during this call.
		this.xxvolu.clear();
		this.xxazie.clear();
		this.xxregi.clear();
		this.xxanno.clear();
		this.xxnfat.clear();
		this.xxdfat.clear();
		this.xxtent.clear();
		this.xxcent.clear();
		this.xxrags.clear();
		this.xxpiva.clear();
		this.xxcfis.clear();
		this.xxidoj.clear();
		this.posi.clear();
		this.start.clear();
		this.xxerro.clear();

		this.v5tdoc.clear();
		if (this.xfunt1.eq("DO")) {
			this.v5tdoc.tçtdoc.eval(xfunp1);
			this.v5tdoc.tçndoc.eval(xfunk1);
			{
				// The second argument is false here, while the chain in the FT loop, which is
				// followed by an update, omits it.
				this.v5tdocr.chain(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc }, false);
			}
		}
		if (this.xfunt1.eq("FT")) {
			oavModule.£oavfu.eval("ATT");
			oavModule.£oavme.eval("V  ");
			oavModule.£oavt1.eval(xfunt1);
			oavModule.£oavp1.eval(xfunp1);
			oavModule.£oavc1.eval(xfunk1);
			oavModule.£oavat.eval("J/G11");
			oavModule.£oav();
			// For an invoice, the year comes from attribute J/G11; the register is the first three
			// characters of the parameter, and the number is the key.
			ftanno.eval(oavModule.£oavov);

			ftpara.eval(xfunp1);
			ftregi.eval(ftpara.qSubst(1, 3));
			ftfatt.eval(xfunk1);
		} else if (this.xfunt1.eq("DO")) {
			{
				// Edit code X yields digits only, so the year is the first four digits of tçdfat;
				// the register comes from the first three characters of the J/G00 attribute.
				ftanno.eval(qRPJ.qEditc(v5tdoc.tçdfat, "X").qSubst(1, 4));
				oavModule.£oavfu.eval("ATT");
				oavModule.£oavme.eval("V  ");
				oavModule.£oavt1.eval(xfunt1);
				oavModule.£oavp1.eval(xfunp1);
				oavModule.£oavc1.eval(xfunk1);
				oavModule.£oavat.eval("J/G00");
				oavModule.£oav();
				ftpara.eval(oavModule.£oavov);
				ftregi.eval(ftpara.qSubst(1, 3));
				ftfatt.eval(v5tdoc.tçnfat);
			}
		}
		{

			// 1 ** Controlli Preliminari
			// ** 1.1 Controllo Stato Conservazione
			this.odaModule.£odafu.eval("TIER2");
			// IDOCNS asks for the storage state; a non-blank volume in £odavo means the object is
			// already kept.
			this.odaModule.£odame.eval("IDOCNS");
			this.odaModule.£odads.£odat1.eval(xfunt1);
			this.odaModule.£odads.£odap1.eval(xfunp1);
			this.odaModule.£odads.£odac1.eval(xfunk1);
			this.odaModule.£oda();

			if (this.odaModule.£odads.£odavo.ne(Specials.BLANKS)) {

				xxregi.movel(ftregi, true);
				xxazie.eval(bModule.b£2$ds.££b£2a);
				// For example, with the default texts and a returned volume, the error reads "Doc.
				// già conservato" followed by one space and the volume. Only the register and
				// company are filled, so year and number print blank.
				xxerro.eval(trMessages.get(1).qTrim().s() + " " + odaModule.£odads.£odavo.s());
				// ** Stampa di controllo, se abilitata
				this.emilog();
				// Returning here skips the copy and the flagging, so an object already stored is
				// never changed again.
				return;
			}
		}
		{
			this.odaModule.£odafu.eval("TIER2");
			this.odaModule.£odame.eval("CPYDOC");
			// The CPYDOC request takes the volume from t$odca, the 40-character t$bçpa value, the
			// t$od1d element and the t$odce flag loaded by £inizi.
			this.odaModule.£odads.£odavo.eval(odc$ds.t$odca);
			this.odaModule.£odads.£odafo.eval(this.bcpDs.t$bçpa);
			this.odaModule.£odads.£odat1.eval(xfunt1);
			this.odaModule.£odads.£odap1.eval(xfunp1);
			this.odaModule.£odads.£odac1.eval(xfunk1);
			this.odaModule.£odads.£odata.eval(od1Module.od1$ds.t$od1d);
			this.odaModule.£odads.£odasi.eval(odc$ds.t$odce);
			this.odaModule.£oda();

			// risfor must run before the checks, because it fills xxregi, xxanno and xxnfat from
			// the reply.
			this.risfor();
			if (this.odaModule.£oda35.eq(Specials.ON)) {
				xxerro.eval(trMessages.get(2).qTrim());
			} else {
				// Each mismatch appends a message. For example, with a wrong year and number,
				// xxerro becomes " Err.Anno " and then "Err.Anno Err.NrFT ", because the trim
				// drops the leading space on the second step.
				if (ftregi.ne(xxregi)) {
					xxerro.eval(xxerro.qTrim().s() + " " + trMessages.get(3).qTrim().s() + " ");
				}
				if (ftanno.ne(xxanno)) {
					xxerro.eval(xxerro.qTrim().s() + " " + trMessages.get(4).qTrim().s() + " ");
				}
				if (ftfatt.ne(xxnfat)) {
					xxerro.eval(xxerro.qTrim().s() + " " + trMessages.get(5).qTrim().s() + " ");
				}
			}
		}

		// Stampa di controllo, se abilitata
		this.emilog();

		// ** Se non ci sono errori si imposta il flag tçfl20 sui documenti
		if (this.xxerro.eq(Specials.BLANKS)) {
			{
				if (this.xfunt1.eq("DO")) {

					// documenti
					if (!this.qRPJ.qOpen(this.v5tdoca).b()) {
						// The file is opened once and then stays open across later calls.
						this.v5tdoca.open();
					}

					// setll and reade by tçcord visit each record with the code of the document
					// chained earlier. The loop stops at the first non-matching key or end of
					// file.
					v5tdoca.setll(v5tdoc.tçcord);
					muV5od01e1.eval(1);

					while (this.qRPJ.qRunnable()) {
						{
							v5tdoca.reade(v5tdoc.tçcord);
							if (qRPJ.qEof(v5tdoca).b()) {
								break;
							}

							// reade has just loaded the record into v5tdoc, so setting the flag
							// and updating rewrites that record with tçfl20 set to "1".
							v5tdoc.tçfl20.eval("1");
							v5tdoca.update();
							muV5od01e1.plus(1);
						}
					} // end loop
				} else if (this.xfunt1.eq("FT")) {

					// fatture
					oavModule.£oavfu.eval("ATT");
					oavModule.£oavme.eval("V");
					oavModule.£oavt1.eval(xfunt1);
					oavModule.£oavp1.eval(xfunp1);
					oavModule.£oavc1.eval(xfunk1);
					oavModule.£oavat.eval("J/M01");

					muV5od01e2.eval(1);

					while (this.qRPJ.qRunnable()) {
						{

							// The first call, with method "V", returns the first linked value of
							// attribute J/M01. Later calls use "LETM" to read the next one. "FINE"
							// or indicator 35 ends the loop before any value is used.
							oavModule.£oav();

							if (oavModule.£oavms.eq("FINE") || qRPJ.qIN.get(35).b()) {
								break;
							}
							v5tdoc.tçtdoc.eval(oavModule.£oavop);
							v5tdoc.tçndoc.eval(oavModule.£oavov);

							{
								// Links whose document is not found are skipped, and the loop goes
								// on to the next one.
								this.v5tdocr.chain(new QBufferedData[] { v5tdoc.tçtdoc, v5tdoc.tçndoc });

								if (qRPJ.qFound(v5tdocr).b()) {
									v5tdoc.tçfl20.eval("1");
									v5tdocr.update();
								}

							}
							oavModule.£oavme.eval("LETM");
							muV5od01e2.plus(1);
						}
					} // end loop
				}

				{
					// The C£E record is keyed by £D1, £01, ftpara and ftfatt, with £c£enk giving
					// four key fields. Indicator 35 after the read tells whether to update or
					// write.
					cModuleE.£c£efu.eval("CHA");
					cModuleE.£c£eme.eval("0L");
					cModuleE.c£conr.c£tprc.eval("£D1");
					cModuleE.c£conr.c£nump.eval("£01");
					cModuleE.c£conr.c£cd01.eval(ftpara);
					cModuleE.c£conr.c£cd02.eval(ftfatt);
					cModuleE.£c£eds.£c£enk.eval(4);
					cModuleE.£c£e();
					if (this.qRPJ.qIN.get(35).eq(Specials.OFF)) {
						cModuleE.£c£efu.eval("UPD");
						cModuleE.£c£eme.eval("LRR");
						// The data field keeps the volume in positions 1 to 9, so only the first
						// nine characters of xxvolu fit, and the identifier starts at position 10.
						cModuleE.c£conr.c£cdva.qSubst(1, 9).eval(this.xxvolu);
						cModuleE.c£conr.c£cdva.qSubst(10).eval(this.xxidoj);
						cModuleE.£c£e();

					} else {
						// The key fields are set again before the write, so the new record carries
						// the same four-part key that was read.
						cModuleE.£c£efu.eval("WRI");
						cModuleE.c£conr.c£tprc.eval("£D1");
						cModuleE.c£conr.c£nump.eval("£01");
						cModuleE.c£conr.c£cd01.eval(ftpara);
						cModuleE.c£conr.c£cd02.eval(ftfatt);
						cModuleE.c£conr.c£cdva.qSubst(1, 9).eval(this.xxvolu);
						cModuleE.c£conr.c£cdva.qSubst(10).eval(this.xxidoj);
						cModuleE.£c£e();
					}
				}
			}
		}
	}

	/**
	 * Prints nothing unless indicator 41 is on. On overflow it prints the TESTA heading first,
	 * then resets overflow so later lines skip it. Resetting before the test would lose the
	 * heading.
	 */
	public void emilog() {
		if (this.qRPJ.qIN.get(41).b()) {
			if (this.qRPJ.qINOF.eq(Specials.ON)) {
				this.qRPJ.qExcept("TESTA");
			}
			if (this.qRPJ.qINOF.eq(Specials.ON)) {
				this.qRPJ.qINOF.eval(Specials.OFF);
			}
			this.qRPJ.qExcept("RIGA01");
		}

	}

	/**
	 * Splits xxrisu into £43a on "|" for up to 100 columns, after the INI call made in inig43.
	 */
	public void eseg43() {
		g43Module.£g43fu.movel("SCO", true);
		g43Module.£g43me.movel("ELB", true);
		g43Module.£g43nc.eval(100);
		g43Module.£g43cs.movel("|", true);
		g43Module.£g43rc.eval(this.xxrisu);
		// A trailing separator is added so the last field, like the others, is followed by "|".
		g43Module.£g43rc.eval(g43Module.£g43rc.qTrim().s() + "|");
		// Clearing £43a first keeps fields missing from a short reply from holding values from the
		// last split.
		g43Module.£43a.clear();
		g43Module.£g43();
	}

	public void kou_sr() {
		this.kou_001.eval(this.kou.get(1).qSubst(5));
		this.kou_002.eval(this.kou.get(2).qSubst(5));
	}

	/**
	 * Reads the reply in £uibd1, splits it, and copies columns 1 to 12 in order into the xx
	 * fields. Column 3 lands in xxregi, 4 in xxanno and 5 in xxnfat, the three that arc_fa checks.
	 */
	public void risfor() {
		xxrisu.eval(uibModule.£uibds.£uibd1);
		eseg43();
		this.xxvolu.eval((QString) g43Module.£43a.get(1));
		this.xxazie.eval((QString) g43Module.£43a.get(2));
		this.xxregi.eval((QString) g43Module.£43a.get(3));
		this.xxanno.eval((QString) g43Module.£43a.get(4));
		this.xxnfat.eval((QString) g43Module.£43a.get(5));
		this.xxdfat.eval((QString) g43Module.£43a.get(6));
		this.xxtent.eval((QString) g43Module.£43a.get(7));
		this.xxcent.eval((QString) g43Module.£43a.get(8));
		this.xxrags.eval((QString) g43Module.£43a.get(9));
		this.xxpiva.eval((QString) g43Module.£43a.get(10));
		this.xxcfis.eval((QString) g43Module.£43a.get(11));
		this.xxidoj.eval((QString) g43Module.£43a.get(12));
	}

	/**
	 * Prepares G43 with the same method, column count and separator that eseg43 uses later; £inizi
	 * runs it once.
	 */
	public void inig43() {
		g43Module.£g43fu.movel("SCO", true);
		g43Module.£g43me.movel("INI", true);
		g43Module.£g43nc.eval(100);
		g43Module.£g43cs.movel("|", true);
		g43Module.£g43();
	}

	/**
	 * Layout of the result line of the PGM table for this program; only t$pgmb, the second
	 * character, is read here, to enable printing.
	 */
	public static class PGM$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position = 1)
		public QCharacter t$pgma;

		@DataDef(length = 1)
		@Overlay(position = 2)
		public QCharacter t$pgmb;

		@DataDef(length = 1)
		@Overlay(position = 3)
		public QCharacter t_pgmc;

		@DataDef(length = 1)
		@Overlay(position = 4)
		public QCharacter t_pgmd;

		@DataDef(length = 30)
		@Overlay(position = 5)
		public QCharacter t_pgme;

		@DataDef(length = 1)
		@Overlay(position = 35)
		public QCharacter t_pgmf;
	};

	/**
	 * Layout of the ODB table line: a 10-character field and then three 15-character fields,
	 * covering positions 1 to 55.
	 */
	public static class ODB$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter t$odba;

		@DataDef(length = 15)
		@Overlay(position = 11)
		public QCharacter t$odbb;

		@DataDef(length = 15)
		@Overlay(position = 26)
		public QCharacter t$odbc;

		@DataDef(length = 15)
		@Overlay(position = 41)
		public QCharacter t$odbd;
	};

	/**
	 * Layout of the ODC table line read through the t$od1d element of OD1.
	 */
	public static class ODC$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		/**
		 * A nine-character volume that the CPYDOC request receives in £odavo.
		 */
		@DataDef(length = 9)
		@Overlay(position = 1)
		public QCharacter t$odca;

		/**
		 * This field supplies the element for the B§POD lookup that fills bcpDs.
		 */
		@DataDef(length = 10)
		@Overlay(position = 10)
		public QCharacter t$odcb;

		@DataDef(length = 2)
		@Overlay(position = 20)
		public QCharacter t$odcc;

		@DataDef(length = 2)
		@Overlay(position = 22)
		public QCharacter t$odcd;

		@DataDef(length = 1)
		@Overlay(position = 24)
		public QCharacter t$odce;
	};

	/**
	 * Layout of the B§POD table line; the 40-character t$bçpa at position 21 goes into £odafo of
	 * the CPYDOC request.
	 */
	public static class Buc7P$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position = 1)
		public QCharacter t$bçpc;

		@DataDef(length = 10)
		@Overlay(position = 11)
		public QCharacter t$bçpd;

		@DataDef(length = 40)
		@Overlay(position = 21)
		public QCharacter t$bçpa;

		@DataDef(length = 20)
		@Overlay(position = 61)
		public QCharacter t$bçpb;

		@DataDef(length = 20)
		@Overlay(position = 81)
		public QCharacter t$bçpe;
	};

}
