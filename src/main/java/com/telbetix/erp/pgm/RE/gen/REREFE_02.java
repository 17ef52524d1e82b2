/*
 * Turns business-card scans, recorded as events, into a grid and into contact and company records.
 * _main reads the method code from £uibds.£uibme and runs one of four paths. festbiv lists open
 * card events; fprwbiv and fcarbiv parse a card folder and either attach its image to a contact or
 * write a new contact; fclobiv sets an event to status 80. car_dat is the shared parser: it finds
 * the *.S01 file in the folder held in $flr, reads its "<Riga" line into aa2560, and fills the $$
 * and j$ fields and the sbiv array that later steps read. The swkestbiv table drives both the grid
 * columns and the parsing, so its entry order must match the pipe-separated row that festbiv
 * builds.
 */
package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3G53;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G85;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3F;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.P5.gen.ua3P5;
import com.telbetix.erp.module.P5.gen.ua3P5E;
import com.telbetix.erp.module.RE.gen.ua3RE;
import com.telbetix.erp.module.XX.gen.ua3H80;
import com.telbetix.erp.module.XX.gen.ua3IRN;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3J18;
import com.telbetix.erp.module.XX.gen.ua3K09;
import com.telbetix.erp.module.XX.gen.ua3K40;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program (name = "REREFE_02")
public class REREFE_02 extends RPJProgram {

	private static final long serialVersionUID = 1L;

    @Inject private RPJProgramSupport qRPJ;
    @Inject private RPJDatabaseSupport qSQL;
    @Inject private RPJDisplaySupport qDSP;

    @Inject protected ua3MUB mub;


	@Inject private ua3Bua3 bua3;
	@Inject private ua3JAX jax;
	@Inject private ua3K04 k04;
	@Inject private ua3G61 g61;
	@Inject private ua3UI ui;
	@Inject private ua3JA ja;
	@Inject private ua3UIB uib;
	@Inject private ua3UIC uic;
	@Inject private ua3G96 g96;
	@Inject private ua3J15 j15;
	@Inject private ua3DMS dms;
	@Inject private ua3DEC dec;
	@Inject private ua3FUN fun;
	@Inject private ua3OAV oav;
	@Inject private ua3RITES rites;
	@Inject private ua3Aua3B aub;

	@Inject private ua3RE re;

	@Inject private ua3K40 k40;
	@Inject private ua3G49 g49;
	@Inject private ua3H80 h80;
	@Inject private ua3J18 j18;
	@Inject private ua3IRN irn;
	@Inject private ua3K09 k09;
	@Inject private ua3G85 g85;
	@Inject private ua3G53 g53;
	@Inject private ua3Cua3F cf;
	@Inject private ua3P5E p5e;
	@Inject private ua3P5 p5;
	@Inject private ua3ATR atr;

	protected transient QStatement s1;

	@CursorDef(type = CursorType.NOT_SCROLLABLE,
			   statement = "s1")
	protected transient QCursor c1;

    // Passed as the object code when £iniztr asks for this program's translated texts.
    @DataDef(length = 10, value = "REREFE_02 ")
	private QCharacter pgmId;

    @DataDef(length = 10, value = "JASRC     ")
	private QCharacter libName;

   // Message texts read by 1-based index. Entries 2 and 3 hold a nine-character placeholder at
   // positions 8 to 16 that fclobiv overwrites with the event number.
   @DataDef(dimension = 13, length = 80, values = {
      		"File *.S01 non trovato nella cartella",
      		"Evento xxxxxxxxx chiuso correttamente",
      		"Evento xxxxxxxxx non chiuso",
      		"Non trovato referente.",
      		"Biglietto da visita caricato come preview del referente.",
      		"lettura contenuto della cartella",
      		"immagine non copiata nella cartella",
      		"Errore in inserimento referente",
      		"Non è stato rilevato nome, cognome od email. Referente non importato.",
      		"Inserito referente",
      		"Referente già presente"
	})
	private QArray<QCharacter> txt;

   // Column layout shared by the grid and by car_dat. Positions 1-10 hold a field code and
   // positions 11-39 a heading; for the R and RX entries the heading is also the attribute name
   // searched in the card text. Entries 1-41 are grid columns that festbiv fills in exactly this
   // order, and entries 42-62 carry raw card values. Loops stop at the first blank entry, so a new
   // entry must be appended without leaving a gap.
   @DataDef(dimension = 100, length = 100, values = {
      		"$CN                                    J4ICO                O02",
      		"$AS                                    J4ICO                O02",
      		"DATA      Data                         D8*YYMD                12",
      		"ORA       Ora                          I12                    22",
      		"UTENTE    Utente                       UP                   O 12",
      		"N§TEVE    Tipo Evento                  TAP5D                H  3",
      		"N§NREV    Evento                       E3[N§TEVE]              9   K01",
      		"N§CTEV    Cat. Evento                                       H  3",
      		"J$IDOJ    CodOgg                       RN                   H 15",
      		"J$AZIO_RN AziExe                                            H 02",
      		"J§AZIO_RN Ref                          VOCOD_VER            O 02",
      		"J$MSCH_RN Modello scheda                                    H 15",
      		"J$SSCH_RN Sottoc. scheda                                    H 10",
      		"J$FUNS_RN Funzione finale                                   H500",
      		"J$PG36_RN PgmA36                                            H 02",
      		"J$TIPF_RN TipFlt                                            H 03",
      		"J$CODF_RN CodFlt                                            H 15",
      		"J$INZD_RN InzDat                                            H500",
      		"J$COEN    CodOgg                       CNNOM                H 15",
      		"J$AZIO_CN AziExe                                            H 02",
      		"J§AZIO_CN Acc                          VOCOD_VER            O 02",
      		"J$MSCH_CN Modello scheda                                    H 15",
      		"J$SSCH_CN Sottoc. scheda                                    H 10",
      		"J$FUNS_CN Funzione finale                                   H500",
      		"J$PG36_CN PgmA36                                            H 02",
      		"J$TIPF_CN TipFlt                                            H 03",
      		"J$CODF_CN CodFlt                                            H 15",
      		"J$INZD_CN InzDat                                            H500",
      		"$$NOME    Nome                                               256",
      		"$$COGN    Cognome                                            256",
      		"$$RAGS    Azienda                                            256",
      		"$$FUNZ    Qualifica                                          256",
      		"$$INT     Telefono                                           256",
      		"$$CEL     Cellulare                                          256",
      		"$$FAX     Fax                                                256",
      		"$$INDI    Indirizzo                                          256",
      		"$$CAPA    CAP                                                256",
      		"$$DCOM    Comune                                             256",
      		"$$DNAZ    Nazione                                            256",
      		"$$DOMI    Sito internet                                      256",
      		"$$MAIL    Email                        INMAIL                256",
      		"R1NOME    personFirstName                                   H256",
      		"R1COGN    personLastName                                    H256",
      		"R1COEN    companyName                                       H256",
      		"R1FUNZ    job                                               H256",
      		"R2INT     phones[work][0]                                   H256",
      		"R2CEL     phones[mobile][0]                                 H256",
      		"R2FAX     phones[workFax][0]                                H256",
      		"R1TIEN    TipoEnte                                          H256",
      		"R1INDI    addresses[0][street]                              H256",
      		"R1CAPA    addresses[0][zip]                                 H256",
      		"R1CCOM    addresses[0][city]           TAV§C                H256",
      		"R1NAZI    addresses[0][country]        TAV§N                H256",
      		"R1DOMI    urls[homePage][0]                                 H226",
      		"RX0005    urls[work][0]                                     H256",
      		"RX0006    ExtractedSite                                     H256",
      		"RXIMG     SAVED_FILE[001]                                   H256",
      		"RX0008    XXXotherInfo[0]              INMAIL               H256",
      		"R1MAIL    emails[work][0]              INMAIL               H256",
      		"RX0009    emails[work][1]              INMAIL               H256",
      		"RX0010    emails[home][0]              INMAIL               H256",
      		"RX0011    ExtractedMail[0]             INMAIL               H256"
	})
	private QArray<QCharacter> swkestbiv;

   // Raw values parsed from the card, stored at the same index as their swkestbiv entry; festbiv
   // appends entries 42 onward to each grid row.
   @DataDef(dimension = 100, length = 256)
	private QArray<QCharacter> sbiv;

	private BRENTI0F brenti;

	private P5EVEN0F p5even;

   // Holds the dynamic SELECT that festbiv or fprwbiv builds before s1.prepare.
   @DataDef(length = 30000)
	private QCharacter strsql;

   // Content of the Fld attribute of the card's "<Riga" line; every card value is read from it by
   // attribute name.
   @DataDef(length = 2560)
	private QCharacter aa2560;

   // Value of the card attribute being processed; fnortel works on it in place and natgiu searches
   // within it.
   @DataDef(length = 256)
	private QCharacter aaa256;

   @DataDef(length = 256)
	private QCharacter k_r1mail;

   // Field code, positions 1-10 of the current swkestbiv entry, which selects the branch in
   // car_dat.
   @DataDef(length = 10)
	private QCharacter $$cdba;

   // Attribute name, positions 11-39 of the current swkestbiv entry, searched as "name(" in the
   // card text.
   @DataDef(length = 29)
	private QCharacter $$cbiv;

   // Parsed card values. After the lookups $$ccom and $$cnaz hold codes when one was found, while
   // $$dcom and $$dnaz keep the original text.
   @DataDef(length = 30)
	private QCharacter $$nome;

   @DataDef(length = 30)
	private QCharacter $$cogn;

   @DataDef(length = 30)
	private QCharacter $$int;

   @DataDef(length = 30)
	private QCharacter $$cel;

   @DataDef(length = 30)
	private QCharacter $$fax;

   @DataDef(length = 3)
	private QCharacter $$tien;

   @DataDef(length = 100)
	private QCharacter $$funz;

   @DataDef(length = 100)
	private QCharacter $$indi;

   @DataDef(length = 10)
	private QCharacter $$capa;

   @DataDef(length = 10)
	private QCharacter $$ccom;

   @DataDef(length = 35)
	private QCharacter $$dcom;

   @DataDef(length = 6)
	private QCharacter $$cnaz;

   @DataDef(length = 25)
	private QCharacter $$nazi;

   @DataDef(length = 35)
	private QCharacter $$dnaz;

   @DataDef(length = 100)
	private QCharacter $$domi;

   @DataDef(length = 256)
	private QCharacter $$mail;

   @DataDef(length = 100)
	private QCharacter $$rags;

   @DataDef(length = 10)
	private QCharacter $$user;

   @DataDef(length = 50)
	private QCharacter $$key;

   @DataDef(length = 500)
	private QCharacter $$img;


   // Code of the matching contact. Blank means car_dat found none, which decides between create
   // and open in festbiv and between writing and reporting a duplicate in fcarbiv.
   @DataDef(length = 15)
	private QCharacter j$idoj;
   // The _rn fields describe the action offered on the contact column and the _cn fields the
   // action on the company column.
   @DataDef(length = 2)
	private QCharacter j$azio_rn;
   @DataDef(length = 10)
	private QCharacter jçazio_rn;
   @DataDef(length = 15)
	private QCharacter j$msch_rn;
   @DataDef(length = 10)
	private QCharacter j$ssch_rn;
   @DataDef(length = 500)
	private QCharacter j$funs_rn;
   @DataDef(length = 2)
	private QCharacter j$pg36_rn;
   @DataDef(length = 3)
	private QCharacter j$tipf_rn;
   @DataDef(length = 15)
	private QCharacter j$codf_rn;
   @DataDef(length = 500)
	private QCharacter j$inzd_rn;
   // Company code found by name, e-mail domain or site; when blank, festbiv offers to create a
   // company.
   @DataDef(length = 15)
	private QCharacter j$coen;
   @DataDef(length = 2)
	private QCharacter j$azio_cn;
   @DataDef(length = 10)
	private QCharacter jçazio_cn;
   @DataDef(length = 15)
	private QCharacter j$msch_cn;
   @DataDef(length = 10)
	private QCharacter j$ssch_cn;
   @DataDef(length = 500)
	private QCharacter j$funs_cn;
   @DataDef(length = 2)
	private QCharacter j$pg36_cn;
   @DataDef(length = 3)
	private QCharacter j$tipf_cn;
   @DataDef(length = 15)
	private QCharacter j$codf_cn;
   @DataDef(length = 500)
	private QCharacter j$inzd_cn;

	// Index into swkestbiv and sbiv for the parse and row loops.
	@DataDef(precision = 5, packed = true)
	private QDecimal nwk;

	@DataDef(precision = 5, packed = true)
	private QDecimal $x;

	@DataDef(precision = 5, packed = true)
	private QDecimal $y;

	// Outcome of car_dat. "0" means no *.S01 file was found; "1" means the file was found and
	// read; "E" means the directory read failed and a message was already sent, so callers skip
	// the not-found message. fprwbiv also sets "1" after a successful image copy.
	@DataDef(length = 1)
	private QCharacter $ok;

	// Legal-form suffix passed to natgiu; it is varying, so qTrim yields just the suffix text.
	@DataDef(length = 10, varying = true)
	private QCharacter $natgiu;

	// Folder holding the card files, taken from event attribute G/28 or from the Flr( parameter.
	@DataDef(length = 512)
	private QCharacter $flr;

	// Address from g85 that receives the result mails in fcarbiv.
	@DataDef(length = 256)
	private QCharacter $from;

	@DataDef(precision = 11, packed = true)
	private QDecimal rerefe1;

   @DataDef(length = 9)
	private QCharacter $como9;

	@DataDef(precision = 11, packed = true)
	private QDecimal rerefe2;
	// First character of the j18 RIT output, set in £inizi; when it is not "C", festbiv marks the
	// two icon columns with "H".
	@DataDef(length = 1)
	private QCharacter xkdv;

	public enum TAG {
		G9MAIN}

	// Entry parameters in call order; the method code, the object and the parameters are all read
	// from £uibds.
	@Entry
	public QData[] _params() {

		return new QData[] {
			uib.£uibds,
			ja.jat$ds,
			uib.£uibpr,
			uib.£uibsu,
			uib.£uibdo,
		};
	}

	// Dispatches on £uibme: positions 1-3 must be EST, CLO, PRW or CAR and positions 5-7 BIV, so
	// "EST.BIV" runs festbiv. Any other code runs only imp0 and fin0.
	@Main
	public void _main() {

		// These options are set before any statement is prepared, since festbiv and fprwbiv build
		// s1 dynamically.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");
		imp0();
		if (uib.£uibds.£uibme.qSubst(1, 3).eq("EST") &&
			uib.£uibds.£uibme.qSubst(5, 3).eq("BIV")) {
			festbiv();
		}  else
		if (uib.£uibds.£uibme.qSubst(1, 3).eq("CLO") &&
				uib.£uibds.£uibme.qSubst(5, 3).eq("BIV")) {
			fclobiv();
		}  else
		if (uib.£uibds.£uibme.qSubst(1, 3).eq("PRW") &&
					uib.£uibds.£uibme.qSubst(5, 3).eq("BIV")) {
				fprwbiv();
		}  else
		if (uib.£uibds.£uibme.qSubst(1, 3).eq("CAR") &&
					uib.£uibds.£uibme.qSubst(5, 3).eq("BIV")) {
				fcarbiv();
		}
		// Common end point reached by every path.
		qRPJ.qLabel(TAG.G9MAIN);
		fin0();
		// Turns RT on so the program returns after fin0.
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
	}

	public void imp0() {

		// imp0 and fin0 bracket every run with the jax start and end calls; the grid built by
		// festbiv sits between them.
		jax.£jax_imp0();
	}

	public void fin0() {

		jax.£jax_fin0();
	}

	// Estrazione degli eventi biglietto da visita aperti
	public void festbiv() {

		// Selects events of type £C3 with status 10. The optional filters are appended before
		// ORDER BY, which must stay last. For example, DT(n) in £uibd1 adds "AND N§DATE=n", or
		// "AND N§DATE>=n" when SN( is also present.
		strsql.eval("Select *  From P5EVEN0F  Where N§TEVE='£C3' And N§STAT='10'");
		// A Resp( value read from £uibpa limits the list to one N§RESP value.
		if (jax.p_rxatt(uib.£uibds.£uibpa.s(), "Resp(", " ", null, null).ne("")) {
			// apici raddoppiati per il letterale SQL
			strsql.eval(strsql.qTrim().s() + " AND N§RESP='" + jax.p_rxatt(uib.£uibds.£uibpa.s(), "Resp(", " ", null, null).s().replace("'", "''") + "'");
		}
		if (jax.p_rxatt(uib.£uibds.£uibd1.s(), "DT(", " ", null, null).ne("")) {
			if (jax.p_rxatt(uib.£uibds.£uibd1.s(), "SN(", " ", null, null).ne("")) {
				strsql.eval(strsql.qTrim().s() + " AND N§DATE>=" + qRPJ.qChar(qRPJ.qDec(jax.p_rxatt(uib.£uibds.£uibd1.s(), "DT(", " ", null, null), 8, 0), null).qTrim().s());
			} else {
				strsql.eval(strsql.qTrim().s() + " AND N§DATE=" + qRPJ.qChar(qRPJ.qDec(jax.p_rxatt(uib.£uibds.£uibd1.s(), "DT(", " ", null, null), 8, 0), null).qTrim().s());
			}
		}
		strsql.eval(strsql.qTrim().s() + " Order by N§NREV DESC ");
		// The grid columns come from swkestbiv, possibly translated by £iniztr.
		jax.£jaxswk.eval(swkestbiv);
		// Columns 1 and 2, the $CN and $AS icons, are copied into £jaxdscol, given io code "H" and
		// written back, unless xkdv is "C".
		if (xkdv.ne("C")) {
			$x.eval(1);
			while (qRPJ.qRunnable() && $x.le(2)) {
				jax.£jaxdscol.eval((QString) jax.£jaxswk.get($x));
				jax.£jaxdscol.£jaxcio.eval("H");
				jax.£jaxswk.get($x).eval(jax.£jaxdscol);
				$x.eval($x.i() + 1);
			}
		}
		// The column and row-start calls come before the first £jax_arig; £jax_arig_f after the
		// loop ends the row set.
		jax.£jax_agri();
		jax.£jax_arig_i();
		// c1 is closed first so it can be reopened on the newly prepared statement.
		c1.close();
		s1.prepare(strsql);
		c1.open();
		rerefe1.eval(1);
		while (qRPJ.qRunnable()) {
			c1.next(p5even);
			// Stops on an SQL error (negative code) or at end of data (100) without a message.
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100))
				break;
			// Attribute G/28 of the E3 event gives the folder that car_dat searches.
			oav.£oavfu.eval("ATT");
			oav.£oavme.eval("V");
			oav.£oavt1.eval("E3");
			oav.£oavp1.eval("£C3");
			oav.£oavc1.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
			oav.£oavat.eval("G/28");
			oav.£oav();
			$flr.eval(oav.£oavdo.£oavo_vaes.qTrim());
			car_dat();
			img_eve();
			// An event whose folder holds no *.S01 file gets message 1 and no grid row; after a
			// directory error ("E") no second message is sent.
			if ($ok.ne("1")) {
				if (!$ok.eq("E")) {
					jax.£jaxdsmsg.£jaxmtyp.eval("I");
					jax.£jaxdsmsg.£jaxmliv.eval("50");
					jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(1).qTrim().s() + " " + oav.£oavdo.£oavo_vaes.qTrim().s());
					jax.£jax_bmes();
				}
			} else {
				// The key is "E3", then the event type, "/" and the event number; it is passed as
				// KEY( in the initial data.
				$$key.eval("E3" + p5even.nçteve.qTrim().s() + "/" + qRPJ.qChar(p5even.nçnrev,null).s());
				// When no contact is found, action 01 builds a create function. Its FBK callback
				// re-enters this program as CLO.BIV with TipEve and NumEve, so creating the
				// contact closes the event. The initial data carries the parsed values, with
				// phones as A34, A30 and A36.
				if (j$idoj.eq("")) {
					j$azio_rn.eval("01");
					jçazio_rn.eval("000111");
					j$funs_rn.eval("F(FBK;REREFE_02;CLO.BIV) 1(RN;;[J$IDOJ]) P(&PA.*ALL) INPUT(&IN.*ALL TipEve(" + p5even.nçteve.qTrim().s() + ") " +
							"NumEve(" + qRPJ.qChar(p5even.nçnrev,null).s() + "))");
					j$pg36_rn.eval("OA");
					j$tipf_rn.eval("S-");
					j$codf_rn.eval("REGESA/NA");
					j$inzd_rn.eval("Orig(P5EVEN) KEY(" + $$key.qTrim().s() + ") " +
							"R1MAIL(" + $$mail.qTrim().s() + ") " +
							"R1NOME(" + $$nome.qTrim().s() + ") " +
							"R1COGN(" + $$cogn.qTrim().s() + ") " +
							"R1TIEN(" + $$tien.qTrim().s() + ") " +
							"R1COEN(" + j$coen.qTrim().s() + ") " +
							"R1FUNZ(" + $$funz.qTrim().s() + ") " +
							"K/£RN/A34(" + $$int.qTrim().s() + ") " +
							"K/£RN/A30(" + $$cel.qTrim().s() + ") " +
							"K/£RN/A36(" + $$fax.qTrim().s() + ") " +
							"R1INDI(" + $$indi.qTrim().s() + ") " +
							"R1CAPA(" + $$capa.qTrim().s() + ") " +
							"R1CCOM(" + $$ccom.qTrim().s() + ") " +
							"R1NAZI(" + $$nazi.qTrim().s() + ") " +
							"R1CNAZ(" + $$cnaz.qTrim().s() + ") " +
							"R1DOMI(" + $$domi.qTrim().s() + ") " +
							"R1FONT(" + re.re1$ds.t$re1l.qTrim().s() + ") ");
				}  else {
					// When the contact exists, action 02 opens layout REGESA_A with no function or
					// initial data.
					j$azio_rn.eval("02");
					jçazio_rn.eval("000112");
					j$msch_rn.eval("");
					j$ssch_rn.eval("");
					j$funs_rn.eval("");
					j$pg36_rn.eval("OA");
					j$tipf_rn.eval("LAY");
					j$codf_rn.eval("REGESA_A");
					j$inzd_rn.eval("");
				}
				// The company column follows the same rule: REGESA/NB with E§ initial data to
				// create, or REGESA_B to open.
				if (j$coen.eq("")) {
					j$azio_cn.eval("01");
					jçazio_cn.eval("000111");
					j$funs_cn.eval("");
					j$pg36_cn.eval("OA");
					j$tipf_cn.eval("S-");
					j$codf_cn.eval("REGESA/NB");
					j$inzd_cn.eval("Orig(P5EVEN) KEY(" + $$key.qTrim().s() + ")" +
							"E§RAGS(" + $$rags.qTrim().s() + ") " +
							"E§INDI(" + $$indi.qTrim().s() + ") " +
							"E§CAPA(" + $$capa.qTrim().s() + ") " +
							"E§CCOM(" + $$ccom.qTrim().s() + ") " +
							"E§NAZI(" + $$nazi.qTrim().s() + ") " +
							"E§CNAZ(" + $$cnaz.qTrim().s() + ") " +
							"J/E10(" + $$domi.qTrim().s() + ") ");
				} else {
					j$azio_cn.eval("02");
					jçazio_cn.eval("000112");
					j$msch_cn.eval("");
					j$ssch_cn.eval("");
					j$funs_cn.eval("");
					j$pg36_cn.eval("OA");
					j$tipf_cn.eval("LAY");
					j$codf_cn.eval("REGESA_B");
					j$inzd_cn.eval("");
				}
				// $como9 receives the event number left-aligned in 9 characters for the row text.
				$como9.movel(p5even.nçnrev);
				// Row values are pipe-separated in swkestbiv order: two icon codes for $CN and
				// $AS, then entries 3 to 41 ending with $$mail.
				jax.£jaxdsgen.£jaxcp.eval("VO;COD_SOS;000032|" + "VO;COD_SOS;000022|"  +
						qRPJ.qChar(p5even.nçdate,null).qTrim().s() + "|" + qRPJ.qChar(p5even.nçorae,null).qTrim().s() + "|" + $$user.qTrim().s() + "|" +
						p5even.nçteve.qTrim().s() + "|" + $como9.qTrim().s() + "|" + p5even.nçctev.qTrim().s() + "|" + j$idoj.qTrim().s() + "|" + j$azio_rn.qTrim().s() + "|" +
						jçazio_rn.qTrim().s() + "|" + j$msch_rn.qTrim().s() + "|" + j$ssch_rn.qTrim().s() + "|" + j$funs_rn.qTrim().s() + "|" + j$pg36_rn.qTrim().s() + "|" +
						j$tipf_rn.qTrim().s() + "|" + j$codf_rn.qTrim().s() + "|" + j$inzd_rn.qTrim().s() + "|" + j$coen.qTrim().s() + "|" + j$azio_cn.qTrim().s() + "|" +
						jçazio_cn.qTrim().s() + "|" + j$msch_cn.qTrim().s() + "|" + j$ssch_cn.qTrim().s() + "|" + j$funs_cn.qTrim().s() + "|" + j$pg36_cn.qTrim().s() + "|" +
						j$tipf_cn.qTrim().s() + "|" + j$codf_cn.qTrim().s() + "|" + j$inzd_cn.qTrim().s() + "|" + $$nome.qTrim().s() + "|" + $$cogn.qTrim().s() + "|" + $$rags.qTrim().s() + "|" +
						$$funz.qTrim().s() + "|" + $$int.qTrim().s() + "|" + $$cel.qTrim().s() + "|" +
						$$fax.qTrim().s() + "|" + $$indi.qTrim().s() + "|" + $$capa.qTrim().s() + "|" +
						$$dcom.qTrim().s() + "|" + $$dnaz.qTrim().s() + "|" + $$domi.qTrim().s() + "|" + $$mail.qTrim().s() + "|");

				// The raw sbiv values of entries 42 onward complete the row, up to the first blank
				// entry.
				nwk.eval(42);
				while (qRPJ.qRunnable() && nwk.le(qRPJ.qElem(swkestbiv)) && ((! swkestbiv.get(nwk).eq(""))) )  {
					jax.£jaxdsgen.£jaxcp.eval(jax.£jaxdsgen.£jaxcp.qTrim().s() + sbiv.get(nwk).qTrim().s() + "|");
					nwk.eval(nwk.i() + 1);
				}
				jax.£jax_arig();
			}
			rerefe1.plus(1);
		}
		jax.£jax_arig_f();
	}

	// Lettura del file *.S01 nella cartella e caricamento dei dati del biglietto
	public void car_dat() {

		// The outcome starts at "0" and $$img at blank, so a folder without a card leaves no image
		// for img_eve.
		$ok.eval("0");
		$$img.eval("");
		rerefe2.eval(1);
		while (qRPJ.qRunnable()) {
			// Each pass clears the input and calls READ DIR on $flr, taking £h80o_og as the next
			// entry name.
			h80.£h80di.clear();
			h80.£h80di.£h80i_fu.eval("READ");
			h80.£h80di.£h80i_me.eval("DIR");
			h80.£h80di.£h80i_dq.eval("");
			h80.£h80di.£h80i_ph.eval($flr);
			h80.£h80();
			// Indicator 35 after the call means the read failed. A message built from the dms
			// text, the h80 codes and message 6 is sent, and the outcome becomes "E".
			if (qRPJ.qIN.get(35).b()) {
				dms.£dmsaz.eval("7");
				dms.£dmsme.eval(h80.£h80do.£h80o_ms);
				dms.£dmsfi.eval(h80.£h80do.£h80o_fi);
				dms.£dmsg();
				jax.£jaxdsmsg.£jaxmtyp.eval("I");
				jax.£jaxdsmsg.£jaxmliv.eval("20");
				jax.£jaxdsmsg.£jaxmtxt.eval(dms.£dmste.qTrim().s() + " " + h80.£h80do.£h80o_tx.qTrim().s() + " (Err. H80 " + h80.£h80do.£h80o_ms.qTrim().s() + "/" + h80.£h80do.£h80o_fi.qTrim().s() + ", " + txt.get(6).qTrim().s() + " " + $flr.qTrim().s() + ")");
				jax.£jax_bmes();
				$ok.eval("E");
				break;
			}
			// Ends on a blank name or on a name containing ".S01 ". The trailing blank means the
			// extension must end the name, so "card.S01" matches but "card.S01.bak" does not.
			if (h80.£h80do.£h80o_og.eq("") || h80.£h80do.£h80o_og.qScan(".S01 ").gt(0))
				break;
			rerefe2.plus(1);
		}
		if (h80.£h80do.£h80o_og.qScan(".S01 ").gt(0)) {
			// Reads the file line by line until a line starts with "<Riga" or indicator 35 ends
			// the loop. That line's Fld value, with "Ã" changed to "A", becomes the card text.
			while (qRPJ.qRunnable()  && ((qRPJ.qIN.get(35).b())) == false)  {
				$ok.eval("1");
				h80.£h80di.£h80i_fu.eval("READ");
				h80.£h80di.£h80i_me.eval("FILE");
				h80.£h80di.£h80i_dq.eval("");
				h80.£h80di.£h80i_ph.eval(h80.£h80do.£h80o_og.qTrim());
				h80.£h80();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
					break;
				if (h80.£h80do.£h80o_co.qSubst(1, 5).eq("<Riga")) {
					aa2560.eval(jax.p_rxval(h80.£h80do.£h80o_co.s(), "Fld"));
					aa2560.eval(jax.p_rxlate(aa2560.s(), "Ã", "A", null, null));
				 	break;
				}
			}
			// Clears every parsed value before parsing, so fields absent from this card don't keep
			// values from an earlier event.
			jax.£jaxdsgen.£jaxcp.clear();
			$$nome.clear();
			$$cogn.clear();
			$$int.clear();
			$$cel.clear();
			$$fax.clear();
			$$tien.clear();
			$$funz.clear();
			$$indi.clear();
			$$capa.clear();
			$$ccom.clear();
			$$dcom.clear();
			$$nazi.clear();
			$$dnaz.clear();
			$$cnaz.clear();
			$$domi.clear();
			$$mail.clear();
			$$key.clear();
			j$idoj.clear();
			j$coen.clear();
			j$azio_rn.clear();
			jçazio_rn.clear();
			j$msch_rn.clear();
			j$ssch_rn.clear();
			j$funs_rn.clear();
			j$pg36_rn.clear();
			j$tipf_rn.clear();
			j$codf_rn.clear();
			j$inzd_rn.clear();
			j$azio_cn.clear();
			jçazio_cn.clear();
			j$msch_cn.clear();
			j$ssch_cn.clear();
			j$funs_cn.clear();
			j$pg36_cn.clear();
			j$tipf_cn.clear();
			j$codf_cn.clear();
			j$inzd_cn.clear();
			// The username( attribute of the card text gives the user shown in the grid and stored
			// on the contact.
			$$user.eval(jax.p_rxatt(aa2560.s(), "username(", " ", null, null));
			sbiv.clear();
			// Walks entries 29 onward; each looks up "heading(" in the card text, so heading
			// personFirstName finds ABC in "personFirstName(ABC)". Entries 29-41 match no branch
			// below and only fill sbiv.
			nwk.eval(29);
			while (qRPJ.qRunnable() && nwk.le(qRPJ.qElem(swkestbiv)) && ((! swkestbiv.get(nwk).eq(""))) )  {
				$$cdba.eval(swkestbiv.get(nwk).qSubst(1, 10));
				$$cbiv.eval(swkestbiv.get(nwk).qSubst(11, 29));
				aaa256.clear();
				// R1TIEN is not read from the card; it is always "NOM".
				if ($$cdba.eq("R1TIEN")) {
				   aaa256.eval("NOM");
				} else {
					aaa256.eval(jax.p_rxatt(aa2560.s(), $$cbiv.qTrim().s() + "(", " ", null, null));
				}
				// The company name is searched as CNNOM with ALI/NOR. When nothing is found,
				// natgiu retries with the text before each legal-form suffix in turn.
				if ($$cdba.eq("R1COEN")) {
					$$rags.eval(aaa256);
					k40.£k40dsi.clear();
					k40.£k40dsi.£k40i_tp.eval("CNNOM");
					k40.£k40dsi.£k40i_de.eval(aaa256);
					k40.£k40dsi.£k40i_pa.eval("");
					if (k40.£k40dsi.£k40i_tp.qSubst(1, 2).eq("CN")) {
					  k40.£k40dsi.£k40i_fu.eval("ALI");
					  k40.£k40dsi.£k40i_me.eval("NOR");
					} else {
					  k40.£k40dsi.£k40i_fu.eval("");
					  k40.£k40dsi.£k40i_me.eval("");
					}
					k40.£k40();
					if (k40.£k40dso.£k40o_cd.eq("")) {
						$natgiu.eval("S.p.A. ");
						natgiu();
						$natgiu.eval("S.P.A. ");
						natgiu();
						$natgiu.eval("S.p.A..");
						natgiu();
						$natgiu.eval("SPA ");
						natgiu();
						$natgiu.eval("S.r.l. ");
						natgiu();
						$natgiu.eval("s.r.l. ");
						natgiu();
						$natgiu.eval("srl ");
						natgiu();
						$natgiu.eval("SRL ");
						natgiu();
					}
					// j$coen takes the last search result and stays blank if every search failed.
					j$coen.eval(k40.£k40dso.£k40o_cd);
				}
				// sbiv keeps the trimmed value before fnortel or the URL stripping change it.
				sbiv.get(nwk).eval(aaa256.qTrim());
				if ($$cdba.eq("R1MAIL") || ($$cdba.eq("RX0011") && $$mail.eq(""))) {
					$$mail.eval(jax.p_rxlate(aaa256.s(), ",", ".", null, null));
				} else
				if ($$cdba.eq("R1NOME")) {
						   $$nome.eval(aaa256);
				} else
				if ($$cdba.eq("R1COGN")) {
						   $$cogn.eval(aaa256);
				} else
				if ($$cdba.eq("R2INT ")) {
						   fnortel();
						   $$int.eval(aaa256);
				} else
				if ($$cdba.eq("R2CEL ")) {
							   fnortel();
						   $$cel.eval(aaa256);
				} else
				if ($$cdba.eq("R2FAX ")) {
							   fnortel();
						   $$fax.eval(aaa256);
				} else
				if ($$cdba.eq("R1TIEN")) {
						   $$tien.eval(aaa256);
				} else
				if ($$cdba.eq("R1FUNZ")) {
							   $$funz.eval(aaa256);
				} else
				if ($$cdba.eq("R1INDI")) {
							   $$indi.eval(aaa256);
				} else
				if ($$cdba.eq("R1CAPA")) {
							   $$capa.eval(aaa256);
				} else
				if ($$cdba.eq("R1CCOM")) {
						   // The town text stays in $$dcom; $$ccom is replaced by the TAV§C code
						   // only when the lookup returns one.
						   $$ccom.eval(aaa256);
						   $$dcom.eval(aaa256);
						   k40.£k40dsi.£k40i_tp.eval("TAV§C");
						   k40.£k40dsi.£k40i_de.eval($$ccom);
						   k40.£k40dsi.£k40i_pa.eval("");
						   k40.£k40dsi.£k40i_fu.eval("");
						   k40.£k40dsi.£k40i_me.eval("");
						   k40.£k40();
						   if (k40.£k40dso.£k40o_cd.ne(""))
							   $$ccom.eval(k40.£k40dso.£k40o_cd);
				} else
				if ($$cdba.eq("R1NAZI")) {
							   $$nazi.eval(aaa256);
							   $$dnaz.eval(aaa256);
						   k40.£k40dsi.£k40i_tp.eval("TAV§N");
						   k40.£k40dsi.£k40i_de.eval($$nazi);
						   k40.£k40dsi.£k40i_pa.eval("");
						   k40.£k40dsi.£k40i_fu.eval("");
						   k40.£k40dsi.£k40i_me.eval("");
						   k40.£k40();
						   if (k40.£k40dso.£k40o_cd.ne(""))
							   $$cnaz.eval(k40.£k40dso.£k40o_cd);
				} else
				if ($$cdba.eq("R1DOMI")) {
							   $$domi.eval(aaa256);
							  $$domi.eval(jax.p_rxlate($$domi.s(), "http://", "", null, null));
							  $$domi.eval(jax.p_rxlate($$domi.s(), "www.", "", null, null));
				} else
				if ($$cdba.eq("RX0005")) {
					if ($$domi.eq("")) {
							   $$domi.eval(aaa256);
							  $$domi.eval(jax.p_rxlate($$domi.s(), "http://", "", null, null));
							  $$domi.eval(jax.p_rxlate($$domi.s(), "www.", "", null, null));
					}
				} else
				if ($$cdba.eq("RXIMG")) {
							   $$img.eval(aaa256);
				}
				nwk.eval(nwk.i() + 1);
			}
			// With a mail address, the contact is looked up by key 2L on r1mail, and indicator 35
			// off means found. Without one, the text "nome cogn" is searched as RN.
			if ($$mail.ne("")) {
				irn.rerefe.r1mail.eval($$mail);
				irn.£irndsi.£irni_fu.eval("CHA");
				irn.£irndsi.£irni_me.eval("2L");
				irn.£irndsi.£irni_nk.eval(1);
				irn.£irn();
			    if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			    	 j$idoj.eval(irn.rerefe.r1idoj);
			} else {
				k40.£k40dsi.£k40i_tp.eval("RN");
				k40.£k40dsi.£k40i_de.eval($$nome.qTrim().s() + " " + $$cogn.qTrim().s());
				k40.£k40dsi.£k40i_pa.eval("");
				k40.£k40dsi.£k40i_fu.eval("ALI");
				k40.£k40dsi.£k40i_me.eval("NOR");
				k40.£k40();
				j$idoj.eval(k40.£k40dso.£k40o_cd);
			}
		 }
		 if (j$coen.eq("") && $$mail.ne("")) {
			 $x.eval($$mail.qScan("@"));
			 if ($x.gt(1))
				 k40.£k40dsi.£k40i_de.eval($$mail.qSubst($x.i() + 1));
			 else
				 k40.£k40dsi.£k40i_de.eval($$mail);
			 esc_dom1p();
	   	     k40.£k40dsi.£k40i_fu.eval("ALI");
		     k40.£k40dsi.£k40i_me.eval("NOR");
		     k40.£k40dsi.£k40i_tp.eval("CNNOM");
		     k40.£k40dsi.£k40i_pa.eval("");
		     k40.£k40();
		     j$coen.eval(k40.£k40dso.£k40o_cd);
		 }
		 // If there is still no company and a site is present, esc_dom1p and the CNNOM search run
		 // again on the description left in the k40 input.
		 if (j$coen.eq("") && $$domi.ne("")) {
			 esc_dom1p();
	   	     k40.£k40dsi.£k40i_fu.eval("ALI");
		     k40.£k40dsi.£k40i_me.eval("NOR");
		     k40.£k40dsi.£k40i_tp.eval("CNNOM");
		     k40.£k40dsi.£k40i_pa.eval("");
		     k40.£k40();
		     j$coen.eval(k40.£k40dso.£k40o_cd);
		 }
	}

	// Normalizzazione del prefisso internazionale del telefono
	public void fnortel() {

       // The +39 and 0039 prefixes are dropped, and other leading "+" signs become "00": "+390123"
       // becomes "0123" and "+41123" becomes "0041123". The +39 test comes first, so it is never
       // handled by the general "+" branch.
       if (aaa256.qSubst(1, 3).eq("+39")) {
    	   aaa256.eval(aaa256.qSubst(4));
       } else
       if (aaa256.qSubst(1, 4).eq("0039")) {
    	   aaa256.eval(aaa256.qSubst(5));
       } else
       if (aaa256.qSubst(1, 1).eq("+")) {
    	   aaa256.eval("00" + aaa256.qSubst(2).s());
       }
	}

	// Copia dell'immagine del biglietto come immagine dell'evento
	public void img_eve() {

		// k09 gives the image path for the event. A first h80 call with a blank function is made
		// on that path, and the card image is copied there only when £h80o_35 is "1".
		if ($$img.ne("")) {
			k09.£k09di.£k09i_fu.eval("OGG");
			k09.£k09di.£k09i_me.eval("IMG");
			k09.£k09di.£k09i_tp.eval("E3");
			k09.£k09di.£k09i_pa.eval(p5even.nçteve);
			k09.£k09di.£k09i_cd.movel(p5even.nçnrev,true);
			k09.£k09();
			h80.£h80di.clear();
			h80.£h80di.£h80i_fu.eval("");
			h80.£h80di.£h80i_me.eval("");
			h80.£h80di.£h80i_dq.eval("");
			h80.£h80di.£h80i_ph.eval(k09.£k09do.£k09o_cd);
			h80.£h80di.£h80i_pd.eval("");
			h80.£h80();
			if (h80.£h80do.£h80o_35.eq("1")) {
				h80.£h80di.clear();
				h80.£h80di.£h80i_fu.eval("COPY");
				h80.£h80di.£h80i_me.eval("FILE");
				h80.£h80di.£h80i_dq.eval("");
				h80.£h80di.£h80i_ph.eval($$img);
				h80.£h80di.£h80i_pd.eval(k09.£k09do.£k09o_cd);
				h80.£h80();
			}
		}
	}

	// Rimozione del dominio di primo livello dalla descrizione da cercare
	public void esc_dom1p() {

			// Each suffix is removed only where a blank follows it, so "example.company" is left
			// unchanged.
			k40.£k40dsi.£k40i_de.eval(jax.p_rxlate(k40.£k40dsi.£k40i_de.s(), ".com ", "", null, null));
			k40.£k40dsi.£k40i_de.eval(jax.p_rxlate(k40.£k40dsi.£k40i_de.s(), ".it ", "", null, null));
			k40.£k40dsi.£k40i_de.eval(jax.p_rxlate(k40.£k40dsi.£k40i_de.s(), ".de ", "", null, null));
			k40.£k40dsi.£k40i_de.eval(jax.p_rxlate(k40.£k40dsi.£k40i_de.s(), ".fr ", "", null, null));
			k40.£k40dsi.£k40i_de.eval(jax.p_rxlate(k40.£k40dsi.£k40i_de.s(), ".ch ", "", null, null));
			k40.£k40dsi.£k40i_de.eval(jax.p_rxlate(k40.£k40dsi.£k40i_de.s(), ".es ", "", null, null));
			k40.£k40dsi.£k40i_de.eval(jax.p_rxlate(k40.£k40dsi.£k40i_de.s(), ".ch ", "", null, null));
			k40.£k40dsi.£k40i_de.eval(jax.p_rxlate(k40.£k40dsi.£k40i_de.s(), ".cn ", "", null, null));
			k40.£k40dsi.£k40i_de.eval(jax.p_rxlate(k40.£k40dsi.£k40i_de.s(), ".uk ", "", null, null));
	}

	// Chiusura dell'evento (stato 80)
	public void fclobiv() {

		// The event comes from the calling object when it is E3, otherwise from TipEve( and
		// NumEve( in £uibd1, as written by festbiv's FBK callback. LCK is called with the key in
		// £fund1 before status 80 is written with UPD.
		if (uib.£uibds.£uibt1.eq("E3")) {
			p5even.nçteve.eval(uib.£uibds.£uibp1);
			p5even.nçnrev.eval(qRPJ.qDec(uib.£uibds.£uibk1, 9, 0));
		} else {
			p5even.nçteve.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(), "TipEve(", " ", null, null));
			p5even.nçnrev.eval(qRPJ.qDec(jax.p_rxatt(uib.£uibds.£uibd1.s(), "NumEve(", " ", null, null),9, 0));
		}
		p5e.£p5efu.eval("LCK");
		p5e.£p5eme.eval(RPJProgramSupport.Specials.BLANKS);
		fun.£fund1.£funp1.eval(p5even.nçteve);
		fun.£fund1.£funk1.eval(qRPJ.qChar(p5even.nçnrev,null));
		fun.£fund1.£funk2.eval("");
		p5e.£p5e();
		p5even.nçstat.eval("80");
		p5e.£p5efu.eval("UPD");
		p5e.£p5e();
		jax.£jaxdsmsg.£jaxmtyp.eval("I");
		jax.£jaxdsmsg.£jaxmliv.eval("50");
		// Indicator 35 after UPD selects message 3 instead of 2. Positions 8-16, the nine x's
		// after "Evento ", then receive the event number.
		if (qRPJ.qIN.get(35).b()) {
			jax.£jaxdsmsg.£jaxmtxt.eval((QString) txt.get(3));
		} else {
			jax.£jaxdsmsg.£jaxmtxt.eval((QString) txt.get(2));
		}
		jax.£jaxdsmsg.£jaxmtxt.qSubst(8, 9).eval(qRPJ.qChar(p5even.nçnrev,null));
		jax.£jax_bmes();
	}

	// Caricamento del biglietto come preview del referente
	public void fprwbiv() {

		// From an E3 object, the event row is read again and its folder parsed to find the
		// contact. From any other object, the contact code is taken directly from £uibk1.
		$ok.eval("0");
		if (uib.£uibds.£uibt1.eq("E3")) {
			p5even.nçteve.eval(uib.£uibds.£uibp1);
			p5even.nçnrev.eval(qRPJ.qDec(uib.£uibds.£uibk1, 9, 0));
			strsql.eval("Select *  From P5EVEN0F  Where N§TEVE='" + p5even.nçteve.s() + "'" + " And N§NREV='" + qRPJ.qChar(p5even.nçnrev,null).s() + "'");
			c1.close();
			s1.prepare(strsql);
			c1.open();
			c1.next(p5even);
			// A missing event row ends the method without a message.
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100))
				return;
			oav.£oavfu.eval("ATT");
			oav.£oavme.eval("V");
			oav.£oavt1.eval("E3");
			oav.£oavp1.eval("£C3");
			oav.£oavc1.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
			oav.£oavat.eval("G/28");
			oav.£oav();
			$flr.eval(oav.£oavdo.£oavo_vaes.qTrim());
			car_dat();
			img_eve();
			// Without a card file nothing is attached; after a directory error the not-found
			// message is skipped.
			if ($ok.ne("1")) {
				if ($ok.ne("E")) {
					jax.£jaxdsmsg.£jaxmtyp.eval("I");
					jax.£jaxdsmsg.£jaxmliv.eval("50");
					jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(1).qTrim().s() + " " + oav.£oavdo.£oavo_vaes.qTrim().s());
				    jax.£jax_bmes();
				}
				return;
			}
		} else {
			j$idoj.eval(uib.£uibds.£uibk1);
		}
		// Message 4 is sent when no contact code is available.
		if (j$idoj.eq("")) {
			jax.£jaxdsmsg.£jaxmtyp.eval("I");
			jax.£jaxdsmsg.£jaxmliv.eval("50");
			jax.£jaxdsmsg.£jaxmtxt.eval((QString) txt.get(4));
		    jax.£jax_bmes();
		    return;
		}
		// The contact's G/27 attribute gives its image path, and the file already there is deleted
		// before the event image is copied over it.
		oav.£oavfu.eval("ATT");
		oav.£oavme.eval("V");
		oav.£oavt1.eval("RN");
		oav.£oavp1.eval("");
		oav.£oavc1.eval(j$idoj);
		oav.£oavat.eval("G/27");
		oav.£oav();
		h80.£h80di.clear();
		h80.£h80di.£h80i_fu.eval("DELETE");
		h80.£h80di.£h80i_me.eval("FILE");
		h80.£h80di.£h80i_dq.eval("");
		h80.£h80di.£h80i_ph.eval(oav.£oavdo.£oavo_vaes);
		h80.£h80di.£h80i_pd.eval("");
		h80.£h80();
		// The event image path comes from k09 for the same event, taken from the object or from
		// TipEve(/NumEve(.
		k09.£k09di.£k09i_fu.eval("OGG");
		k09.£k09di.£k09i_me.eval("IMG");
		k09.£k09di.£k09i_tp.eval("E3");
		if (uib.£uibds.£uibt1.eq("E3")) {
			k09.£k09di.£k09i_pa.eval(uib.£uibds.£uibp1);
			k09.£k09di.£k09i_cd.eval(uib.£uibds.£uibk1);
		} else {
			k09.£k09di.£k09i_pa.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(), "TipEve(", " ", null, null));
			k09.£k09di.£k09i_cd.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(), "NumEve(", " ", null, null));
		}
		k09.£k09();
		h80.£h80di.clear();
		h80.£h80di.£h80i_fu.eval("COPY");
		h80.£h80di.£h80i_me.eval("FILE");
		h80.£h80di.£h80i_dq.eval("");
		h80.£h80di.£h80i_ph.eval(k09.£k09do.£k09o_cd);
		h80.£h80di.£h80i_pd.eval(oav.£oavdo.£oavo_vaes);
		h80.£h80();
		jax.£jaxdsmsg.£jaxmtyp.eval("I");
		jax.£jaxdsmsg.£jaxmliv.eval("50");
		// On success, message 5 is sent and fclobiv closes the event, reading the same object
		// fields to find it.
		if (qRPJ.qIN.get(35).b()) {
			jax.£jaxdsmsg.£jaxmtxt.eval(dms.£dmste.qTrim().s() + " " + h80.£h80do.£h80o_tx.qTrim().s() + " (Err. H80 " + h80.£h80do.£h80o_ms.qTrim().s() + "/" + h80.£h80do.£h80o_fi.qTrim().s() + ", " + txt.get(7).qTrim().s() + " " + oav.£oavdo.£oavo_vaes.qTrim().s() + ")");
		} else {
			jax.£jaxdsmsg.£jaxmtxt.eval((QString) txt.get(5));
			$ok.eval("1");
		}
		jax.£jax_bmes();
		if ($ok.eq("1")) {
			fclobiv();
		}
	}

	// Ricerca dell'ente togliendo la natura giuridica dalla ragione sociale
	public void natgiu() {

	// Runs only while no company code has been found, so after a hit the remaining suffixes are
	// skipped. The CNNOM input set by car_dat is reused with only the description replaced. With
	// "Alfa srl Roma" and suffix "srl ", " srl " is found at 5 and "Alfa" is searched.
	if (k40.£k40dso.£k40o_cd.eq("")) {
		$x.eval(aaa256.qScan(" " + $natgiu.qTrim().s() + " "));
		if ($x.gt(1)) {
			k40.£k40dsi.£k40i_de.eval(aaa256.qSubst(1, $x.i() - 1));
			k40.£k40();
		}
	}
	}

	// Caricamento del referente dal biglietto da visita
	public void fcarbiv() {

		// The user comes from username( in £uibd1; g85 maps that user to its INMAIL value, which
		// receives every result mail.
		$$user.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(), "username(", " ", null, null));
		g85.£g85fu.eval("ESP");
		g85.£g85me.eval("POS");
		g85.£g85ds.£g85t1.eval("UP");
		g85.£g85ds.£g85k1.eval($$user);
		g85.£g85ds.£g85t2.eval("INMAIL");
		g85.£g85ds.£g85k2.eval("");
		g85.£g85();
			$from.eval(g85.£g85ds.£g85k2);
		// Flr( gives the card folder; car_dat then fills the fields and j$idoj.
		$flr.eval(jax.p_rxatt(uib.£uibds.£uibd1.s(), "Flr(", " ", null, null));
		car_dat();
		if (j$idoj.eq("")) {

			if (!($$cogn.eq("") && $$nome.eq("") && $$mail.eq(""))) {
				wri_ref();
			}
			else  {
				g53.£g53d1.£g53tx.eval((QString)txt.get(9));
				sndmailer();
			}
		} else
		{
    		g53.£g53d1.£g53tx.eval(txt.get(11).qTrimr().s() + " (erp://RN;;" + irn.rerefe.r1idoj.qTrim().s() + ").");
    		sndmailer();
		}
	}

	// Scrittura del referente con contatti e immagine
	public void wri_ref() {

		// The record is cleared when CLEAR reports 35. WRI stores the parsed values with r1live
		// "0" and r1stat "00", r1font from the RE1 settings loaded in £inizi, and the user as both
		// r1usin and r1usag.
		irn.£irndsi.£irni_fu.eval("CLEAR");
		irn.£irndsi.£irni_me.eval("");
		irn.£irn();
		if (qRPJ.qIN.get(35).b())
			irn.rerefe.clear();
		irn.£irndsi.£irni_fu.eval("WRI");
		irn.£irndsi.£irni_me.eval("");
		irn.rerefe.r1live.eval("0");
		irn.rerefe.r1stat.eval("00");
		irn.rerefe.r1mail.eval($$mail);
		irn.rerefe.r1nome.eval($$nome);
		irn.rerefe.r1cogn.eval($$cogn);
		irn.rerefe.r1tien.eval($$tien);
		irn.rerefe.r1coen.eval(j$coen);
		irn.rerefe.r1funz.eval($$funz);
		irn.rerefe.r1indi.eval($$indi);
		irn.rerefe.r1capa.eval($$capa);
		irn.rerefe.r1ccom.eval($$ccom);
		irn.rerefe.r1nazi.eval($$nazi);
		irn.rerefe.r1cnaz.eval($$cnaz);
		irn.rerefe.r1domi.eval($$domi);
		irn.rerefe.r1font.eval(re.re1$ds.t$re1l);
		irn.rerefe.r1usin.eval($$user);
		irn.rerefe.r1usag.eval($$user);
		// When the RE1 settings hold TAB£U, the user is also stored in r1ogof with r1tiof TAB£U.
		if (re.re1$ds.t$re1q.eq("TAB£U")) {
			irn.rerefe.r1tiof.eval(re.re1$ds.t$re1q);
			irn.rerefe.r1ogof.eval($$user);
		}
		irn.£irn();
		// A failed write mails message 8 and skips the phones and the image.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
    		g53.£g53d1.£g53tx.eval((QString)txt.get(8));
			sndmailer();
		} else {
			// The cf record is set once with £RN and irn.rerefe.r1idoj, then the WRI call runs
			// once per non-blank phone with A30 for mobile, A34 for work and A36 for fax, the same
			// codes used in festbiv's initial data.
			cf.£c£ffu.eval("CLEAR");
			cf.£c£fme.eval("");
			cf.£c£f();
			cf.£c£ffu.eval("WRI");
			cf.£c£fme.eval("");
			cf.c£eso0.p£tprc.eval("£RN");
			cf.c£eso0.p£tp01.eval("RN");
			cf.c£eso0.p£cd01.eval(irn.rerefe.r1idoj);
			if($$cel.ne("")) {
				cf.c£eso0.p£nump.eval("A30");
				cf.c£eso0.p£cdva.eval($$cel);
				cf.£c£f();
			}
			if($$int.ne("")) {
				cf.c£eso0.p£nump.eval("A34");
				cf.c£eso0.p£cdva.eval($$int);
				cf.£c£f();
			}
			if($$fax.ne("")) {
				cf.c£eso0.p£nump.eval("A36");
				cf.c£eso0.p£cdva.eval($$fax);
				cf.£c£f();
			}
			// The card image is copied to the contact's G/27 path. A copy error mails the h80
			// codes with message 7; on success the confirmation is sent.
			oav.£oavfu.eval("ATT");
			oav.£oavme.eval("V");
			oav.£oavt1.eval("RN");
			oav.£oavp1.eval("");
			oav.£oavc1.eval(irn.rerefe.r1idoj);
			oav.£oavat.eval("G/27");
			oav.£oav();
			h80.£h80di.clear();
			h80.£h80di.£h80i_fu.eval("COPY");
			h80.£h80di.£h80i_me.eval("FILE");
			h80.£h80di.£h80i_dq.eval("");
			h80.£h80di.£h80i_ph.eval($$img);
			h80.£h80di.£h80i_pd.eval(oav.£oavdo.£oavo_vaes);
			h80.£h80();
			if (qRPJ.qIN.get(35).b()) {
					g53.£g53d1.£g53tx.eval(dms.£dmste.qTrim().s() + " " + h80.£h80do.£h80o_tx.qTrim().s() + " (Err. H80 " + h80.£h80do.£h80o_ms.qTrim().s() + "/" + h80.£h80do.£h80o_fi.qTrim().s() + ", " + txt.get(7).qTrim().s() + " " + oav.£oavdo.£oavo_vaes.qTrim().s() + ")");
			    sndmailer();
			} else
				 sndmailin();
		}

	}

	// Mail di conferma inserimento referente
	public void sndmailin() {

		g53.£g53fu.eval("MAILTO");
		g53.£g53me.eval("AS400");
		g53.£g53d1.£g53fr.eval("NoReply@mailer.example");
		g53.£g53d1.£g53sj.eval(txt.get(10).qTrim().s() + " " + $$nome.qTrim().s() + " " + $$cogn.qTrim().s() + " (erp://RN;;" + irn.rerefe.r1idoj.qTrim().s() + ").");
		g53.£g53d1.£g53em.eval($from);
		g53.£g53d1.£g53tx.eval(txt.get(5).qTrim());
		g53.£g53d1.£g53cc.eval(RPJProgramSupport.Specials.BLANKS);
		g53.£g53d3.£g53bt.eval("1");
		g53.£g53d1.£g53at.eval($$img);
		g53.£g53();
	}

	// Mail di errore
	public void sndmailer() {

		// The body is whatever text the caller placed in £g53tx, trimmed; the subject is fixed.
		g53.£g53fu.eval("MAILTO");
		g53.£g53me.eval("AS400");
		g53.£g53d1.£g53fr.eval("NoReply@mailer.example");
		g53.£g53d1.£g53sj.eval("Errore in biglietto da visita.");
		g53.£g53d1.£g53em.eval($from);
		g53.£g53d1.£g53tx.eval(g53.£g53d1.£g53tx.qTrim());
		g53.£g53d1.£g53cc.eval(RPJProgramSupport.Specials.BLANKS);
		g53.£g53d3.£g53bt.eval("1");
		g53.£g53();
	}

	public void £jax_log() {

	}

	// Translates the texts first when a language code is set. The RE1 settings go into re1$ds,
	// which is cleared when the read sets 35; xkdv from j18 later decides the icon columns in
	// festbiv.
	public void £inizi() {

		if (bua3.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			£iniztr();
		jax.£jax_inzp();
		jax.£jax_inz();
		atr.£atr();

		rites.£ritst.eval("RE1");
		rites.£ritel.eval("*");
		rites.£rites();
		if (qRPJ.qIN.get(35).b())
			re.re1$ds.clear();
		else
			re.re1$ds.eval(rites.£ritli);
		j18.£j18dsi.£j18i_fu.eval("RIT");
		j18.£j18dsi.£j18i_me.eval("");
		j18.£j18();
		xkdv.movel(j18.£j18dso.£j18o_dv,true);

	}

	// Traduzione dei testi e delle colonne
	public void £iniztr() {

		// Makes two TRA calls: the first translates every txt entry, the second asks for positions
		// 11 to 39 of each swkestbiv entry (TXT_S11,29), the headings. Each array is sent through
		// £a£bio and copied back from it.
		aub.£a£bdsi.£a£bi_fu.eval("TRA");
		aub.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aub.£a£bdsi.£a£bi_co.eval(pgmId);
		aub.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aub.£a£bdsi.£a£bi_dt.eval("TXT");
		aub.£a£bdsi.£a£bi_d1.eval("TXT");
		aub.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bio.eval(txt);
		aub.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aub.£a£b();
		txt.eval(aub.£a£bio);
		aub.£a£bdsi.£a£bi_fu.eval("TRA");
		aub.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aub.£a£bdsi.£a£bi_co.eval(pgmId);
		aub.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aub.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
		aub.£a£bdsi.£a£bi_d1.eval("SWKESTBIV");
		aub.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aub.£a£bio.eval(swkestbiv);
		aub.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkestbiv));
		aub.£a£b();
		swkestbiv.eval(aub.£a£bio);
	}
}
