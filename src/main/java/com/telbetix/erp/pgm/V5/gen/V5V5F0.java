/*
 * Values the rows of commercial documents and keeps running totals for the current document and
 * for the whole group: amounts, VAT lines, expenses, commissions, accounting entries and
 * installments. All of these live in instance arrays that persist from one call to the next. Each
 * call enters through _params and _main: imp1 refreshes the header-derived data, scefun handles
 * prompts, and then £v5ffu picks the step. INI starts a group (method GDO) or a document, ELR
 * values one row, FIN closes the last document and the group, the VIS variants show screens
 * through £G21, and SCA returns one list element per call in the £V5f arrays. The group totals
 * that VIS and SCA read are only complete after FIN, so the expected order is INI GDO, ELR for
 * each row, FIN, then VIS or SCA.
 */
package com.telbetix.erp.pgm.V5.gen;

import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.*;
import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3ATR;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G07;
import com.telbetix.erp.module.Bua3.gen.ua3G21;
import com.telbetix.erp.module.Bua3.gen.ua3G51;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.V5.gen.ua3V5V;
import com.telbetix.erp.module.XX.gen.ua3G01;
import com.telbetix.erp.module.XX.gen.ua3G03;
import com.telbetix.erp.module.XX.gen.ua3G04;
import com.telbetix.erp.module.XX.gen.ua3IAP;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.pgm.V5.gen.V5V580.V58$DS;
import com.telbetix.erp.pgm.V5.gen.V5V5CV1_SM.IVA$DS;
import com.telbetix.erp.pgm.V5.gen.V5V5F0_A.V5A$DS;
import com.telbetix.erp.pgm.V5.gen.V5V5F0_A.V5D$DS;
import com.telbetix.erp.pgm.V5.gen.V5V5R0.V51$DS;
import com.telbetix.erp.pgm.V5.gen.V5V5R0.VAL$DS;
import com.telbetix.erp.pgm.V5.gen.V5V5Y0.V5S$DS;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.PostMain;
import org.telbetix.sys.il.data.annotation.Procedure;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProcedureSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Holds fixed label tables and, through £iniztr, replaces each one in place with the text returned
 * by £A£b, passing £B£.b£2$ds.££b£2i as £a£bi_li on every call.
 *
 * Program V5V5F0 values one commercial document row from v5rdoc and the header $5tdoc. It sets net
 * and gross prices, quantities, net and gross values, VAT splits, and the cost/revenue code.
 *
 * Program that serves list elements one call at a time through the module fields, with £v5fme
 * choosing the list; indicator 35 marks end of list.
 *
 * Expense calculation for a document. Each expense record read through £G04 is converted, taxed
 * and added to the expense arrays and to the im1/i1d totals.
 *
 * Builds the per-document tax tables (mtax, mtax2) and account tables (mcon), then converts the
 * account amounts into two currencies (quacon) and balances their debit and credit totals.
 */
@Program(name = "V5V5F0")
public class V5V5F0 extends RPJProgram {
	/**
	 * Labels for qJump and qLabel. Each G9 name marks the end of the method with the same suffix
	 * (ELR, PROV, SCA, VIS, CALS, GESANA), so jumping there skips the rest of that method. S1CALS
	 * and S2CALS are the restart points of the two loops inside calspe.
	 */
	public enum TAG {
		G9GESANA,
		S2CALS,
		S1CALS,
		G9ELR,
		G9PROV,
		G9SCA,
		G9VIS,
		G9CALS
	}

	// Asks B£P004 for lock information ("INF"/"LCK") on the given key
	@Procedure(name = "P_£P004")
	protected class DocumentProcedure {
		
		@Inject
		private RPJProcedureSupport qPRO;

		@Inject
		private RPJDisplaySupport qDSP;

		@DataDef(length = 10)
		private QCharacter p004fu;

		@DataDef(length = 10)
		private QCharacter p004me;

		@DataDef(length = 5)
		private QCharacter lockKey;

		@DataDef(length = 1)
		private QCharacter p00435;

		/**
		 * Fills the four parameters of B£P004: function INF, method LCK, the given key and a
		 * one-character flag preset to off. It then returns that flag as the called program left
		 * it. The key field holds five characters. qRPJ here is the enclosing program's support
		 * object, since this is an inner class.
		 */
		public QIndicator qExec(String aPivotFilesOrigin) {
			p004fu.eval("INF");
			p004me.eval("LCK");
			lockKey.eval(aPivotFilesOrigin);
			p00435.eval(RPJProgramSupport.Specials.OFF);

			// The four fields are passed by reference, so p00435 carries the called program's
			// answer back into this object.
			qRPJ.qCall("B£P004", new QData[]{p004fu, p004me, lockKey, p00435});

			QIndicator retIndic;
			// ritorna lo stato della spia
			retIndic = qRPJ.qCast(p00435);

			return retIndic;
		}
	}

	/**
	 * Layout filled by the V5FT00 call in imp1. Of its fields, only bri51idpa and bri51bopa are
	 * read in this program, to set xpa.
	 */
	public static class BriDataStruct extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter bri51idpa;

		@DataDef(length = 17)
		public QCharacter bri51eori;

		@DataDef(precision = 8)
		public QDecimal bri51datp;

		@DataDef(length = 20)
		public QCharacter bri51focg;

		@DataDef(length = 1)
		public QCharacter bri51bopa;

		@DataDef(length = 15)
		public QCharacter bri51idpr;

		@DataDef(length = 256)
		public QCharacter bri51pecf;
	}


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
	private ua3V5F £V5f;

	/**
	 * Rate of the secondary VAT code of the current expense. calspe sets it when tbiva found such
	 * a code and copies it into mtaxal for the second mtax call.
	 */
	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal m2taxal;

	@DataDef(length = 15)
	private QCharacter xritel;

	/**
	 * Working copy of the document header. inidoc loads it from the v5tdoc parameter, and the row,
	 * expense and account logic reads header fields from here. It therefore keeps describing the
	 * current document until the next inidoc, even when the caller already passes another header.
	 */
	private V5TDOC0F $5tdoc;

	/**
	 * Holds the caller's v5tdoc while ini and fin put the previous header ($5tdoc) into v5tdoc for
	 * the duration of findoc. It is given back afterwards.
	 */
	@DataDef(length = 1675)
	private QCharacter sstdoc;

	/**
	 * Header received as a parameter. It is also passed on to V5FT00, V5V5F0_C, V5V5F0_P and
	 * V5V5F0_A.
	 */
	@DataDef(length = 1675)
	private QCharacter v5tdoc;

	// righe documenti commerciali
	private V5RDOC0F v5rdoc;

	/**
	 * Saves the row around gesana in fgrcon. There v5rdoc is cleared, so that V5V5F0_A works on
	 * expense accounts without the last row's data, and is then restored from this copy.
	 */
	@DataDef(prefix = "S")
	private V5RDOC0F v5rdoc_s;

	/**
	 * Entity record that imp1 compares with the header subject (eçcrag/eçtrag against
	 * tçcodf/tçtcdf). Its flags eçfl21 and eçfl24 decide in calspe and mspe whether an expense is
	 * kept out of the totals and the tax.
	 */
	private BRENTI0F brenti;

	/**
	 * Filled by V5FT00 only when one of the header subjects changes. Between those calls it keeps
	 * the data of the earlier document.
	 */
	@DataDef(initialized = true, length = 512)
	private BriDataStruct £bri£51ds;

	/**
	 * Subject codes and types of the last header for which V5FT00 was called. imp1 compares all
	 * eight with the header and calls again only when one of them differs.
	 */
	@DataDef(length = 15)
	private QCharacter olcodf;

	@DataDef(length = 15)
	private QCharacter olcods;

	@DataDef(length = 15)
	private QCharacter olcdcc;

	@DataDef(length = 15)
	private QCharacter olcdcl;

	@DataDef(length = 3)
	private QCharacter oltcdf;

	@DataDef(length = 3)
	private QCharacter oltcds;

	@DataDef(length = 3)
	private QCharacter oltcdc;

	@DataDef(length = 3)
	private QCharacter oltccl;

	@DataDef(length = 4)
	private QCharacter $$caus;

	/**
	 * Passed to V5FT00 together with the header.
	 */
	@DataDef(qualified = true, length = 100)
	private V5A$DS v5açds;

	/**
	 * On when the document has bri51idpa but no bri51bopa. calspe and mspe then treat expenses of
	 * type BV or BO as excluded, exactly as when the entity flag eçfl24 is "1".
	 */
	private QIndicator xpa;

	// chiave del codice sortito dalla contropartita
	@DataDef(length = 15)
	private QCharacter ww5co;

	// descrizione del codice sortito
	@DataDef(length = 35)
	private QCharacter ww5de;

	// dare avere del codice sortito
	@DataDef(length = 1)
	private QCharacter ww5da;

	/**
	 * Amount handed to gescon for the account being posted. It is either the whole row value or
	 * one of the $5im elements when V51 asks for several accounts per row.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $ww1im;

	/**
	 * Up to five accounts for the row. elrcww fills element 1 from the row's own account and
	 * passes all five arrays to V5V5F0_C. elrvri and elrtot then read back elements 2 to 5, and
	 * elrtot stops at the first blank code.
	 */
	@DataDef(dimension = 5, length = 15)
	private QArray<QCharacter> $5co;

	// descrizione del rapporto di COSTO/RIC
	@DataDef(dimension = 5, length = 35)
	private QArray<QCharacter> $5de;

	// dare avere del rapporto sul caus.mag
	@DataDef(dimension = 5, length = 1)
	private QArray<QCharacter> $5da;

	// imponibile riga
	@DataDef(dimension = 5, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> $5im;

	/**
	 * One flag per element of £5fe and £5fr. gesare and gesarr pass through £g51n only the
	 * elements whose flag is blank, and they clear every flag afterwards. elr sets "  1111", so
	 * elements 3 to 6 (quantity, price, weight, volume) are skipped; sca leaves all flags blank.
	 */
	@DataDef(dimension = 20, length = 1)
	private QArray<QCharacter> çna;

	// aliquota IVA aperta
	@DataDef(length = 100)
	private IVA$DS iva$ds;

	// campi usati da V5D
	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	/**
	 * Entry of the V5A table that tbv5a read for the document model. Its t$v5az gives tipcic and
	 * decides the debit/credit sides.
	 */
	@DataDef(length = 100)
	private V5A$DS v5a$ds;

	/**
	 * Expense parameters of the current £G04 scan element, reloaded for each expense in calspe.
	 */
	@DataDef(length = 100)
	private V5S$DS v5s$ds;

	/**
	 * Currency table entry. After imp2 it describes the document currency, and its t$val4 and
	 * t$val5 go with almost every value sent to £G51.
	 */
	@DataDef(length = 100)
	private VAL$DS val$ds;

	/**
	 * Entry V58 read in £inizi and cleared when it is missing. prov uses its t$v58u to choose
	 * which row kinds get no commission.
	 */
	@DataDef(length = 100)
	private V58$DS v58$ds;

	// parametri rilev. colonne costi
	@DataDef(length = 100)
	private V51$DS v51$ds;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	/**
	 * Function requested by the caller (INI, ELR, FIN, the VIS variants, SCA). scefun may replace
	 * it with the choice made through £Fem.
	 */
	@DataDef(length = 10)
	private QCharacter £v5ffu;

	/**
	 * Method of the function. imp1 copies its rightmost five characters into £$me and then blanks
	 * them, because move aligns on the right. Only the first five characters therefore act as the
	 * method. The last of the saved characters becomes the analysis level £$ldc at INI GDO.
	 */
	@DataDef(length = 10)
	private QCharacter £v5fme;

	/**
	 * Message id returned to the caller. scefun sets it when the prompt ends with indicator 61 or
	 * 62, and sca sets it at the end of a list.
	 */
	@DataDef(length = 7)
	private QCharacter £v5fms;

	@DataDef(length = 10)
	private QCharacter £v5ffi;

	/**
	 * Returned by _exit with indicator 35, and £v5f36 with indicator 36.
	 */
	@DataDef(length = 1)
	private QCharacter £v5f35;

	@DataDef(length = 1)
	private QCharacter £v5f36;

	@DataDef(length = 2)
	private QCharacter £v5fcm;

	/**
	 * Caller's flag parameters. imp1 copies xv5fau into £v5fau, and at the end of _main xv5fa1 and
	 * xv5fa2 receive the authorization flags set by inidoc. Both copies happen only when £pdspr is
	 * greater than 15.
	 */
	@DataDef(length = 1)
	private QCharacter xv5fau;

	@DataDef(length = 1)
	private QCharacter xv5fa1;

	@DataDef(length = 1)
	private QCharacter xv5fa2;

	/**
	 * Fields 4 and 5 of the VAL entry for ££b£2n. gesare and quacon use them for the amounts
	 * converted with mulalt.
	 */
	@DataDef(length = 1)
	private QCharacter $aval4;

	@DataDef(length = 1)
	private QCharacter $aval5;

	/**
	 * Description of currency ££b£2d, added to the screen header by inzg21 when indicator 43 is
	 * on.
	 */
	@DataDef(length = 30)
	private QCharacter ççvalc;

	/**
	 * Fields 4 and 5 of the VAL entry for ££b£2d. gesarr and quacon use them for the amounts
	 * converted with mulcor and divcor.
	 */
	@DataDef(length = 1)
	private QCharacter $rval4;

	@DataDef(length = 1)
	private QCharacter $rval5;

	/**
	 * £udsmg as converted by £Da8 into day/month/year with "/" separators in £inizi.
	 */
	@DataDef(length = 10)
	private QCharacter audgms;

	/**
	 * Parameters of the V5FT00 call in imp1. All of them except function and method are blanked
	 * before each call, and the indicator is set off.
	 */
	@DataDef(length = 10)
	private QCharacter $$funz;

	@DataDef(length = 10)
	private QCharacter $$meto;

	@DataDef(length = 8)
	private QCharacter n$data;

	@DataDef(length = 5)
	private QCharacter $$regi;

	@DataDef(length = 10)
	private QCharacter $$para;

	@DataDef(length = 7)
	private QCharacter $$mess;

	@DataDef(length = 10)
	private QCharacter $$file;

	@DataDef(length = 1)
	private QCharacter $$in35;

	/**
	 * Authorization flags. imp1 blanks £v5fa1 and £v5fa2 on every call, and inidoc sets them to
	 * "1" when the matching authorization answers NO.
	 */
	@DataDef(length = 1)
	private QCharacter £v5fau;

	@DataDef(length = 1)
	private QCharacter £v5fa1;

	@DataDef(length = 1)
	private QCharacter £v5fa2;

	/**
	 * Rightmost five characters of the method as received, saved by imp1 before it blanks them.
	 */
	@DataDef(length = 5)
	private QCharacter £$me;

	/**
	 * Description of the document currency, filled by imp2 and shown by inzg21 when indicator 41
	 * is on.
	 */
	@DataDef(length = 30)
	private QCharacter ççvald;

	/**
	 * Document date as day/month/year from imp2. It is blank when £Da8 returned a non-blank code.
	 */
	@DataDef(length = 10)
	private QCharacter $dataa;

	/**
	 * Passed to £G51 in £g51ar and read back after each call, so it carries over from one net
	 * value to the next within a group; imp2 resets it. difarr_iva does the same for the tax
	 * computed in caliva, and difarr_lor for gross values.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal difarr;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal difarr_iva;

	
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal difarr_lor;

	/**
	 * Scan positions of sca for the IMP, TAX, SPE, CON and SCA lists. Each returns to 0 when its
	 * list ends, so the next SCA call starts that list again from the first element.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal js1;

	@DataDef(precision = 3, packed = true)
	private QDecimal js3;

	@DataDef(precision = 3, packed = true)
	private QDecimal js4;

	@DataDef(precision = 3, packed = true)
	private QDecimal js5;

	@DataDef(precision = 3, packed = true)
	private QDecimal js6;

	/**
	 * Number of used entries in the tax tables (jt3), expense tables (jt4) and account tables
	 * (jt5), and of installments (jt6). ojt3 counts the o-prefixed tax tables. The tables only
	 * grow by appending, and these counters are reset in inigru rather than per document; calsca
	 * sets jt6.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal jt3;

	@DataDef(precision = 3, packed = true)
	private QDecimal ojt3;

	@DataDef(precision = 3, packed = true)
	private QDecimal jt4;

	@DataDef(precision = 3, packed = true)
	private QDecimal jt5;

	@DataDef(precision = 3, packed = true)
	private QDecimal jt6;

	/**
	 * Set to Y by INI GDO. elr sets it to N for methods NCO and NCOR, and fin then skips fgrcon,
	 * so no accounts are built for the group.
	 */
	@DataDef(length = 1)
	private QCharacter yncon;

	/**
	 * Set to N by INI GDO and to Y once calsca has run £G01. The installments are therefore
	 * computed at most once per group.
	 */
	@DataDef(length = 1)
	private QCharacter ynsca;

	/**
	 * Analysis level, taken from £$me at INI GDO. Levels 1, 3, 4 and 6 carry the cost/revenue
	 * center; 2, 3, 5 and 6 the job; 4, 5, 6 and 7 the expense item. Level A asks V5V5F0_A for the
	 * whole split.
	 */
	@DataDef(length = 1)
	private QCharacter £$ldc;

	/**
	 * Number of agents stored in age, dag, imd and pro, with at most 300 actually stored. pos is
	 * the SCA position over them for method PRO.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal punt;

	@DataDef(precision = 3, packed = true)
	private QDecimal pos;

	/**
	 * VAT data of the header's code, set in inidoc. Rows whose own code has a blank t$ivaa fall
	 * back on these fields for the VAT line.
	 */
	@DataDef(length = 1)
	private QCharacter thivaa;

	@DataDef(length = 1)
	private QCharacter thiva5;

	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal thaliq;

	@DataDef(length = 5)
	private QCharacter thcasi;

	@DataDef(length = 30)
	private QCharacter th£iva;

	/**
	 * Header's secondary VAT data, set in inidoc when the header code links to a second code.
	 * t2hiva2 is "1" in that case and blank otherwise.
	 */
	@DataDef(length = 1)
	private QCharacter t2hivaa;

	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal t2haliq;

	@DataDef(length = 5)
	private QCharacter t2hcasi;

	@DataDef(length = 30)
	private QCharacter t2h£iva;

	@DataDef(length = 1)
	private QCharacter t2hiva2;

	/**
	 * t$v5az of the document model. "P" makes elrcww use the row's effective price as both net and
	 * gross price when that price is not zero.
	 */
	@DataDef(length = 1)
	private QCharacter tipcic;

	/**
	 * Y once a row of the current document has been valued. ini and fin call findoc for that
	 * document only when it is Y.
	 */
	@DataDef(length = 1)
	private QCharacter ynrig;

	/**
	 * Characters 5-6 and 7-8 of the £Aua answer for the document type, set in inidoc. NO turns
	 * indicator 59 or 60 on.
	 */
	@DataDef(length = 2)
	private QCharacter aut03;

	@DataDef(length = 2)
	private QCharacter aut04;

	@DataDef(precision = 8, packed = true)
	private QDecimal $$data;

	/**
	 * Exchange factors from inicam. One conversion multiplies by mulcor and divides by divcor
	 * (indicator 43, £5fr, im6), the other multiplies by mulalt (indicator 42, £5fe, im7). When a
	 * £G07 lookup fails the multiplier is 0, so every converted value becomes 0.
	 */
	@DataDef(precision = 30, scale = 9, packed = true)
	private QDecimal mulcor;

	@DataDef(precision = 30, scale = 9, packed = true)
	private QDecimal divcor;

	@DataDef(precision = 30, scale = 9, packed = true)
	private QDecimal mulalt;

	/**
	 * Document currency, or ££b£2d when the header has none. elr compares it with each target
	 * currency so that the net price is not converted when the currencies are the same.
	 */
	@DataDef(length = 4)
	private QCharacter valdoc;

	/**
	 * Number of the last valued row, shown in the headers of the VISR screens.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal rhnrig;

	/**
	 * Agent index 1 to 4 in prov. calpgm passes the agent elements at this index.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal p;

	/**
	 * Commission of the current agent. ççimpx is the value, as returned by £G51, on which the
	 * commission was computed.
	 */
	@DataDef(precision = 30, scale = 6, packed = true)
	private QDecimal ççprox;

	@DataDef(precision = 30, scale = 6, packed = true)
	private QDecimal ççimpx;

	/**
	 * z is the lookup position in age and afterwards the £V5f element (agent index + 6). xx is the
	 * age slot the agent was found in or added to.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal z;

	@DataDef(precision = 3, packed = true)
	private QDecimal xx;

	@DataDef(length = 1)
	private QCharacter aaa001;

	/**
	 * Parameters of V5V5F0_P. calpgm clears the message and code fields and presets both
	 * indicators to "0" before each call. prov records the commission only when $v5fms comes back
	 * blank.
	 */
	@DataDef(length = 10)
	private QCharacter $v5ffu;

	@DataDef(length = 10)
	private QCharacter $v5fme;

	@DataDef(length = 7)
	private QCharacter $v5fms;

	@DataDef(length = 10)
	private QCharacter $v5ffi;

	@DataDef(length = 2)
	private QCharacter $v5fcm;

	@DataDef(length = 1)
	private QCharacter $v5f35;

	@DataDef(length = 1)
	private QCharacter $v5f36;

	
	/**
	 * Y when elrcww finds that a residual-quantity row has nothing left. elr then skips the row
	 * entirely.
	 */
	@DataDef(length = 1)
	private QCharacter noresi;

	
	// prezzo netto
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal wwpne;

	// prezzo lordo
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal wwplo;

	/**
	 * Quantity in the row's unit after conversion, while wwqtai is the internal quantity. wwqta is
	 * the one multiplied by prices and summed into the totals, and it falls back to wwqtai when it
	 * is zero.
	 */
	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal wwqta;

	@DataDef(precision = 11, scale = 3, packed = true)
	private QDecimal wwqtai;

	/**
	 * Answer of the V5QMAST_ validation program. "INT" makes elrcww use the internal quantity.
	 */
	@DataDef(length = 3)
	private QCharacter xxretc;

	@DataDef(length = 3)
	private QCharacter xxfunz;

	// pgm aggiuntivo
	@DataDef(length = 10)
	private QCharacter pgmagg;

	// pgm aggiuntivo non trovato (messaggio 00211)
	@DataDef(length = 14)
	private QCharacter $s1303;

	// peso
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal wwpes;

	// volume
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal wwvol;

	/**
	 * Gross row value, that is gross price × quantity, summed into im1(16).
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal ww1iml;

	/**
	 * Net row value. For gift rows with VAT (rçfl29 "2") elrcww reduces it to the taxable part,
	 * while ww0im keeps the value from before that step.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal ww1im;

	/**
	 * Row's secondary VAT data, set by elrcww. r2hiva2 is "1" when the row's code links to a
	 * second code.
	 */
	@DataDef(length = 1)
	private QCharacter r2hiva2;

	@DataDef(length = 5)
	private QCharacter r2hcasi;

	@DataDef(length = 30)
	private QCharacter r2h£iva;

	/**
	 * Main VAT line of the row: code, description, rate and tax. elrtot posts it through mtax, and
	 * elrvri returns it in £V5f elements 2.
	 */
	@DataDef(length = 5)
	private QCharacter ww3as;

	@DataDef(length = 30)
	private QCharacter ww3de;

	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal ww3al;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal ww3iv;

	/**
	 * Parameters of V5V5F0_FT: document type, number and row go in, and the value comes back in
	 * x$valo.
	 */
	@DataDef(length = 3)
	private QCharacter x$tdoc;

	@DataDef(length = 10)
	private QCharacter x$ndoc;

	@DataDef(precision = 4, packed = true)
	private QDecimal x$nrig;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal x$valo;

	/**
	 * Scratch value with six decimals for products and differences.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal nnn216;

	/**
	 * Input of mtax and mtax2: code, description, rate, taxable, second rate, VAT contained in
	 * gift values and line tax. mtaxal is also part of the key for gift lines.
	 */
	@DataDef(length = 5)
	private QCharacter mtaxas;

	@DataDef(length = 30)
	private QCharacter mtaxde;

	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal mtaxal;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal mtaxim;

	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal mtaxalt;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal mtaxit;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal mtaxiv;

	/**
	 * Index over the five $5 account slots in elrtot.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $c;

	/**
	 * Input of mcon. mconco is a 20-character account code whose positions 16 to 20 hold the VAT
	 * code. The other fields give the description, the side D/A and the type ("M ", "C " or a tax
	 * line index).
	 */
	@DataDef(length = 20)
	private QCharacter mconco;

	@DataDef(length = 35)
	private QCharacter mconde;

	@DataDef(length = 1)
	private QCharacter mconda;

	@DataDef(length = 2)
	private QCharacter mcontr;

	/**
	 * Side saved before each split element is posted, because mcon flips mconda for negative
	 * amounts.
	 */
	@DataDef(length = 1)
	private QCharacter mconda_sav;

	@DataDef(precision = 5, packed = true)
	private QDecimal $a;

	/**
	 * Account code, its rightmost five characters and its description, saved by gescon before the
	 * contra posting may replace them and restored after it.
	 */
	@DataDef(length = 15)
	private QCharacter $conco;

	@DataDef(length = 5)
	private QCharacter $conas;

	@DataDef(length = 35)
	private QCharacter $conde;

	@DataDef(precision = 3, packed = true)
	private QDecimal j;

	/**
	 * Input of caliva; the result comes back in tassa.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal impon;

	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal aliqu;

	@DataDef(precision = 3, packed = true)
	private QDecimal oj;

	/**
	 * Row number as text for the VISR screen headers.
	 */
	@DataDef(length = 4)
	private QCharacter aaa004;

	@DataDef(precision = 5, packed = true)
	private QDecimal i;

	/**
	 * The £Atr opening attribute followed by the not-authorized text, shown in place of hidden
	 * values.
	 */
	@DataDef(length = 23)
	private QCharacter aaa023;

	/**
	 * Expense type followed by expense code, for the first column of the SPE screen.
	 */
	@DataDef(length = 6)
	private QCharacter aaa006;

	/**
	 * Rightmost five characters of an account code, that is its VAT code. sca uses it to find the
	 * tax description.
	 */
	@DataDef(length = 5)
	private QCharacter aaa005;

	@DataDef(precision = 2, packed = true)
	private QDecimal j2;

	@DataDef(precision = 2, packed = true)
	private QDecimal x;

	/**
	 * Code read by the last tbiva call, and a call with the same code returns at once. £inizi sets
	 * it to high values so that no code matches it the first time.
	 */
	@DataDef(length = 5)
	private QCharacter xxxiva;

	/**
	 * Element read by the last tbv5d call, used the same way as xxxiva.
	 */
	@DataDef(length = 3)
	private QCharacter xxxv5d;

	@DataDef(length = 8)
	private QCharacter aaa008;

	/**
	 * Table name plus element of the last tbv5a call, used the same way as xxxiva.
	 */
	@DataDef(length = 8)
	private QCharacter xxxv5a;

	/**
	 * Sides set by tbv5a from t$v5az, each "D" or "A". daavp is used for the total and o-table tax
	 * accounts, daavc for row and expense accounts, and daav3/odaav3 are passed to the £G03
	 * lookups.
	 */
	@DataDef(length = 1)
	private QCharacter daavp;

	@DataDef(length = 1)
	private QCharacter daavc;

	@DataDef(length = 1)
	private QCharacter daav3;

	@DataDef(length = 1)
	private QCharacter odaav3;

	/**
	 * Saves t$val5 while caliva swaps field 8 into it.
	 */
	@DataDef(length = 5)
	private QCharacter $$val5;

	/**
	 * Product taxable × rate with seven decimals, kept before the division by 100.
	 */
	@DataDef(precision = 23, scale = 7, packed = true)
	private QDecimal nnn237;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal tassa;

	/**
	 * Input of mspe for the current expense: code, description, type, split type, reference text,
	 * amount and VAT code.
	 */
	@DataDef(length = 3)
	private QCharacter mspesp;

	@DataDef(length = 30)
	private QCharacter mspede;

	@DataDef(length = 2)
	private QCharacter mspetp;

	@DataDef(length = 1)
	private QCharacter mspetc;

	@DataDef(length = 30)
	private QCharacter msperd;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal mspeim;

	/**
	 * "1" when the current expense's VAT code has a second code. calspe then posts the expense
	 * once more under that code.
	 */
	@DataDef(length = 1)
	private QCharacter s2hiva2;

	@DataDef(length = 5)
	private QCharacter mspeas;

	/**
	 * Positions found or appended by mtax2, mtax, mspe and mcon.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal ojm;

	@DataDef(precision = 3, packed = true)
	private QDecimal jm;

	/**
	 * Copies of rçfl19 and rçfl29 for mtax, which clears them after each call.
	 */
	@DataDef(length = 1)
	private QCharacter flag19;

	@DataDef(length = 1)
	private QCharacter flag29;

	/**
	 * Holds £g51va across gesare and gesarr, which reuse £G51 for each element.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal hhnsav;

	/**
	 * Number of accounts converted by quacon (jt5). primer is the first "M" account, which takes
	 * the debit/credit difference.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal ii;

	@DataDef(precision = 3, packed = true)
	private QDecimal primer;

	/**
	 * Sums of the converted tax accounts in the two currencies, used by quacon to correct the last
	 * account.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal iivcor;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal iivalt;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal diff;

	/**
	 * Debit and credit totals of the converted accounts in each currency. quacon uses them to
	 * balance the two sides.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal darcor;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal avecor;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal daralt;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal avealt;

	/**
	 * Account code passed to V5V5F0_A.
	 */
	@DataDef(length = 15)
	private QCharacter u$cont;

	/**
	 * Bound the first time p_£p004(String) is called.
	 */
	@Inject
	public transient DocumentProcedure p_£p004;

	@Inject
	private ua3V5 £V5;

	// modulo quantità
	@Inject
	private ua3V5Q £V5q;

	@Inject
	private ua3FUN £Fun;

	// modulo V5V valorizzatore
	@Inject
	private ua3V5V £V5v;

	@Inject
	private ua3G04 £G04;

	@Inject
	private ua3G21 £G21;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3AUA £Aua;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3IAR £Iar;

	@Inject
	private ua3IAP £Iap;

	@Inject
	private ua3G01 £G01;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3G07 £G07;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3FEM £Fem;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3G03 £G03;

	@Inject
	private ua3DA8 £Da8;

	@Inject
	private ua3ATR £Atr;

	@Inject
	private ua3G51 £G51;

	@Inject
	private ua3IFCON £Ifcon;

	// --------------------------------------------------
	// Global variables
	// --------------------------------------------------
	@DataDef(length = 10, value = "V5V5F0    ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "SRC       ")
	private QCharacter £u13fi;

	// Function/method entries, overlaid on £fe0
	@DataDef(dimension = 200, length = 80, values = { //
			"INI       Inizio", //
			".GDO       Gruppo documenti", //
			".DOC       Nuovo docum. stesso gruppo", //
			"ELR       Elaborazione riga", //
			".ALL       Tutto", //
			".ALLR      Tutto (qtà residua)", //
			".NCO       Tutto tranne Conti", //
			".NCOR      Tutto tranne Conti (q.res)", //
			"FIN       Fine", //
			".GDO       Gruppo documenti", //
			"VIS       Vis.valori(Desc.doc.) in valuta doc.", //
			".IMP       Importi totali", //
			".PRO       Provvigioni", //
			".TAX       Tasse/IVA", //
			".SPE       Spese/Maggior/Sconti", //
			".CON       Conti / Importi per conto", //
			".SCA       Scadenze / Rate", //
			".ALL       Tutti in sequenza", //
			"VIS_E     Vis.valori(Desc.doc.) in valuta alt.", //
			".IMP       Importi totali", //
			".PRO       Provvigioni", //
			".TAX       Tasse/IVA", //
			".SPE       Spese/Maggior/Sconti", //
			".CON       Conti / Importi per conto", //
			".SCA       Scadenze / Rate", //
			".ALL       Tutti in sequenza", //
			"VIS_C     Vis.valori(Desc.doc.) in valuta corr.", //
			".IMP       Importi totali", //
			".PRO       Provvigioni", //
			".TAX       Tasse/IVA", //
			".SPE       Spese/Maggior/Sconti", //
			".CON       Conti / Importi per conto", //
			".SCA       Scadenze / Rate", //
			".ALL       Tutti in sequenza", //
			"VISR      Vis.valori(desc.riga) in valuta doc.", //
			".IMP       Importi riga", //
			".PRO       Provvigioni", //
			".TAX       Tasse/IVA", //
			".CON       Conti / Importi per conto", //
			".SCA       Scadenze / Rate", //
			".ALL       Tutti in sequenza", //
			"VISR_E    Vis.valori(desc.riga) in valuta alt.", //
			".IMP       Importi riga", //
			".PRO       Provvigioni", //
			".TAX       Tasse/IVA", //
			".CON       Conti / Importi per conto", //
			".SCA       Scadenze / Rate", //
			".ALL       Tutti in sequenza", //
			"VISR_C    Vis.valori(desc.riga) in valuta corr.", //
			".IMP       Importi riga", //
			".PRO       Provvigioni", //
			".TAX       Tasse/IVA", //
			".CON       Conti / Importi per conto", //
			".SCA       Scadenze / Rate", //
			".ALL       Tutti in sequenza", //
			"SCA       Scansione", //
			".IMP       Importi totali", //
			".PRO       Provvigioni", //
			".TAX       Tasse/IVA", //
			".SPE       Spese/Maggior/Sconti", //
			".CON       Conti / Importi per conto", //
			".SCA       Scadenze / Rate" //
	})
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;

	/**
	 * Limit of 200, the size of the analysis split arrays. gescon and fgrcon use it to bound their
	 * posting loops, and vis uses it to bound some conversion loops.
	 */
	@DataDef(precision = 3, value = "200", constant = true)
	private Integer xxnele;

	/**
	 * Totals of the current document, indexed like the txtt labels: 1 total, 2 net goods, 3
	 * expenses, 4 taxes, 5 taxable, 6 discounts, 7 gifts, 8 weight, 9 volume, 10 quantity, and 11
	 * to 16 the further labels. inidoc resets it.
	 */
	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> i1d;

	/**
	 * Per-document tax tables that follow im3, ii3, it3 and im3s entry by entry. findoc computes
	 * the document's taxable and tax from them, and calspe with method SDO adjusts i3d.
	 */
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> i3d;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> i3i;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> i3t;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> i3ds;

	/**
	 * Per-document counterparts of the o-prefixed tax tables, filled by mtax2 together with oim3
	 * and the others.
	 */
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> oi3d;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> oi3i;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> oi3t;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> oi3ds;

	/**
	 * Totals of the whole group, with the same index meaning as i1d; im1(16) takes gross row
	 * values and im1(13) U-type expenses. vis and sca return it for method IMP, and calsca uses
	 * im1(1) and im1(4).
	 */
	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> im1;

	/**
	 * Group tax table with one entry per key in as3t. It holds the taxable (im3), the line tax of
	 * gift lines (ii3), the VAT contained in gift values (it3), the taxable under a secondary code
	 * (im3s), the computed tax (iv3), the rates (al3, al3t), the code (as3), the description (de3)
	 * and the part from rows with rçfl19 "0" (im30).
	 */
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> im3;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> ii3;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> it3;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> im3s;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> iv3;

	@DataDef(dimension = 200, precision = 7, scale = 4, packed = true)
	private QArray<QDecimal> al3;

	@DataDef(dimension = 200, precision = 7, scale = 4, packed = true)
	private QArray<QDecimal> al3t;

	@DataDef(dimension = 200, length = 5)
	private QArray<QCharacter> as3;

	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> as3t;

	@DataDef(dimension = 200, length = 30)
	private QArray<QCharacter> de3;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> im30;

	/**
	 * Same layout as the tax table, but for rows with rçfl19 "A". mtax2 fills it and fgrcon posts
	 * it with £G03 method IC.
	 */
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> oim3;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> oii3;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> oit3;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> oim3s;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> oiv3;

	@DataDef(dimension = 200, precision = 7, scale = 4, packed = true)
	private QArray<QDecimal> oal3;

	@DataDef(dimension = 200, precision = 7, scale = 4, packed = true)
	private QArray<QDecimal> oal3t;

	@DataDef(dimension = 200, length = 5)
	private QArray<QCharacter> oas3;

	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> oas3t;

	@DataDef(dimension = 200, length = 30)
	private QArray<QCharacter> ode3;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> oim30;

	/**
	 * On while elrtot and findoc run. mtax then records VAT codes and taxable in $sas/$sim, and
	 * calspe may split expenses over those codes.
	 */
	@DataDef(length = 1)
	private QCharacter $$irip;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$tsim;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$t04e;

	/**
	 * Number of VAT codes in $sas/$sim for the current document, with $sx and $sy as positions in
	 * them. findoc sets $si to 0 to switch the expense split off.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $si;

	@DataDef(precision = 5, packed = true)
	private QDecimal $sx;

	@DataDef(precision = 5, packed = true)
	private QDecimal $sy;

	/**
	 * VAT code and taxable per code of the current document, appended by mtax while $$irip is on.
	 */
	@DataDef(dimension = 200, length = 5)
	private QArray<QCharacter> $sas;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> $sim;

	/**
	 * Share of each VAT code in the document's taxable, computed by findoc and used by calspe to
	 * split an expense.
	 */
	@DataDef(dimension = 200, precision = 7, scale = 4, packed = true)
	private QArray<QDecimal> $spe;

	/**
	 * Work copies that findoc uses to drop excluded codes and compact the list.
	 */
	@DataDef(dimension = 200, length = 5)
	private QArray<QCharacter> $sasl;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> $siml;

	/**
	 * Length 8 matches the elements of sp4k, not the 3-character elements of sp4.
	 */
	@DataDef(length = 8)
	private QCharacter $$sp4k;

	/**
	 * Lookup key of the expense tables: expense code followed by VAT code. The same expense under
	 * two VAT codes therefore makes two entries.
	 */
	@DataDef(dimension = 200, length = 8)
	private QArray<QCharacter> sp4k;

	/**
	 * Expense amount that counts in the totals. io4 holds the amount kept apart because the entity
	 * flags or xpa exclude it.
	 */
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> im4;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> io4;

	@DataDef(dimension = 200, length = 3)
	private QArray<QCharacter> sp4;

	@DataDef(dimension = 200, length = 30)
	private QArray<QCharacter> de4;

	@DataDef(dimension = 200, length = 30)
	private QArray<QCharacter> d24;

	@DataDef(dimension = 200, length = 2)
	private QArray<QCharacter> tp4;

	@DataDef(dimension = 200, length = 5)
	private QArray<QCharacter> as4;

	/**
	 * t$v5sl of the expense. When it is blank fgrcon makes one account; otherwise the amount is
	 * split over the "M" accounts.
	 */
	@DataDef(dimension = 200, length = 1)
	private QArray<QCharacter> tc4;

	/**
	 * Indicator 35 after the last entity lookup in imp1. While it is on, calspe and mspe do not
	 * consult the entity flags.
	 */
	@DataDef("*OFF")
	private QIndicator brenti_35;

	/**
	 * Account tables: code (co5), description, side, type, analysis codes (ri5, cm5, vs5,
	 * d45-d65), quantity (qa5) and amount (im5). im5x sums only the amounts that come from rows
	 * with rçfl19 blank, 4, 5 or 6.
	 */
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> im5;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> im5x;

	@DataDef(dimension = 200, length = 20)
	private QArray<QCharacter> co5;

	@DataDef(dimension = 200, length = 35)
	private QArray<QCharacter> de5;

	@DataDef(dimension = 200, length = 1)
	private QArray<QCharacter> da5;

	@DataDef(dimension = 200, length = 2)
	private QArray<QCharacter> tr5;

	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> ri5;

	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> cm5;

	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> vs5;

	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> d45;

	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> d55;

	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> d65;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> qa5;

	/**
	 * Built by calcpercm from the "M" accounts: amounts, codes, VAT codes (as5m) and shares (pe5m,
	 * 12 decimals). fgrcon uses them to split expenses with a split type into is5m.
	 */
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> im5m;

	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> co5m;

	@DataDef(dimension = 200, precision = 15, scale = 12, packed = true)
	private QArray<QDecimal> pe5m;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> is5m;

	@DataDef(dimension = 200, length = 5)
	private QArray<QCharacter> as5m;

	/**
	 * Filled by quacon. im6 holds the account amounts, ii6 the tax taxable and ii60 its rçfl19 "0"
	 * part, all converted with mulcor/divcor. im7, ii7 and ii70 hold the same converted with
	 * mulalt.
	 */
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> im6;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> ii6;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> ii60;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> im7;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> ii7;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> ii70;

	/**
	 * Commission totals per agent for the group: code, description, base (imd) and commission
	 * (pro), for up to 300 agents.
	 */
	@DataDef(dimension = 300, length = 3)
	private QArray<QCharacter> age;

	@DataDef(dimension = 300, length = 30)
	private QArray<QCharacter> dag;

	@DataDef(dimension = 300, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> imd;

	@DataDef(dimension = 300, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> pro;

	/**
	 * The row's four agents: code, percentage or amount, and calculation type.
	 */
	@DataDef(dimension = 4, length = 3)
	private QArray<QCharacter> xag;

	@DataDef(dimension = 4, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> xpr;

	@DataDef(dimension = 4, length = 1)
	private QArray<QCharacter> xtp;

	/**
	 * Analysis split of one posting: amount, quantity and six analysis codes per element. The
	 * first zero amount ends the split.
	 */
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> ani;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> anq;

	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> an1;

	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> an2;

	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> an3;

	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> an4;

	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> an5;

	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> an6;

	/**
	 * Labels of the 16 totals, in the same order as the i1d and im1 indexes. £iniztr may replace
	 * them with translations, and vis and sca return them next to the values.
	 */
	@DataDef(dimension = 20, length = 20, values = { //
			"Importo TOTALE      ", //
			"Netto merce         ", //
			"Spese               ", //
			"Imposte             ", //
			"Imponibile          ", //
			"Sconti              ", //
			"Omaggi              ", //
			"Peso                ", //
			"Volume              ", //
			"Quantità            ", //
			"Omaggi con addeb.Iva", //
			"Imponibile SOLO .Iva", //
			"Sconti/Magg.non su i", //
			"IVA a carico        ", //
			"Omaggi con Iva a Car", //
			"Netto merce Lordo   " //
	})
	private QArray<QCharacter> txtt;

	@DataDef(dimension = 3, length = 20, values = { "VALORI", "Descrizione", "Valore" })
	private QArray<QCharacter> txt1;

	@DataDef(dimension = 5, length = 30, values = { "TASSE / IVA", "Assoggettamento fiscale", "Imponibile", "Imposta",
			"IVA a carico" })
	private QArray<QCharacter> txt3;

	@DataDef(dimension = 3, length = 30, values = { "SPESE/MAGGIORAZ/SCONTI", "Tp Cod Descrizione e Ass.Fisc.",
			"Importo" })
	private QArray<QCharacter> txt4;

	@DataDef(dimension = 4, length = 30, values = { "CONTI CONTABILI", "Codice       Descrizione", "Dare", "Avere" })
	private QArray<QCharacter> txt5;

	@DataDef(dimension = 6, length = 30, values = { "RATE", "Scadenza    Tipo", "Importo", "Num", "Quantità analitica",
			"Importo spesa escluso da ente" })
	private QArray<QCharacter> txt6;

	@DataDef(dimension = 4, length = 30, values = { "Situazione Provvigioni", "Agente", "Imp.documento",
			"Imp.provvigioni" })
	private QArray<QCharacter> txt7;

	@DataDef(dimension = 1, length = 22, values = "UTENTE NON AUTORIZZATO")
	private QArray<QCharacter> txt8;

	/**
	 * Labels used by position. For example, element 1 starts the agent labels, 24 and 25 start the
	 * expense reference texts, and 7 joins a date.
	 */
	@DataDef(dimension = 30, length = 30, values = { "Provvigione", "Prezzo netto", "RIGA", "TOTALI", "Importo riga",
			"Valuta", "del", "Merce", "Contropartita", "Iva", "C.d.costo/ricavo", "Commessa", "Scadenza",
			"Numero rate", "Tipo rata", "Effetto a vista", "Voce di spesa", "Codice 1 Natura conto",
			"Codice 2 Natura conto", "Codice 3 Natura conto", "Codice 1 Destinazione conto",
			"Codice 2 Destinazione conto", "Codice 3 Destinazione conto", "Bolla", "Doc.", "Importo Lordo",
			"Prezzo Lordo", "28", "29", "30" })
	private QArray<QCharacter> int_;

	/**
	 * Error texts used as account codes when £G03 finds no account: element 1 for rows, 2 for
	 * expenses, 3 for tax lines and 4 for the total.
	 */
	@DataDef(dimension = 10, length = 80, values = { "ERR_RIGA", "ERR_SPES", "ERR_IVA", "ERR_ENTE" })
	private QArray<QCharacter> txt;

	/**
	 * Descriptions of the main and of the secondary VAT code read by the last tbiva call.
	 */
	@DataDef(length = 30)
	private QCharacter xx£iva;

	@DataDef(length = 30)
	private QCharacter x2£iva;

	@DataDef(length = 5)
	private QCharacter xxcasi2;

	/**
	 * Secondary VAT entry read by tbiva, with its rate negated when t$iva9 is "-". dsiva2t,
	 * dsiva2r and dsiva2s keep copies of it for the header, the row and the current expense.
	 */
	@DataDef(length = 100)
	private QCharacter dsiva2;

	@DataDef(length = 100)
	private QCharacter dsiva2t;

	@DataDef(length = 100)
	private QCharacter dsiva2r;

	@DataDef(length = 100)
	private QCharacter dsiva2s;

	/**
	 * Saves iva$ds while a secondary entry is loaded into it, so that the main entry can be put
	 * back.
	 */
	@DataDef(length = 100)
	private QCharacter savtabiva;

	/**
	 * "1" after tbiva found a secondary code. xxsegnoiva2 holds t$iva9 of the main entry.
	 */
	@DataDef(length = 1)
	private QCharacter xxflagiva2;

	@DataDef(length = 1)
	private QCharacter xxsegnoiva2;

	/**
	 * Indicator 35 of the main VAT read. tbiva restores it after the secondary read, so callers
	 * see whether the main code exists.
	 */
	@DataDef(length = 1)
	private QCharacter xxin35;

	/**
	 * "1" while mtax posts a secondary line. mtax then also adds the taxable to im3s/i3ds, which
	 * the total computations subtract.
	 */
	@DataDef(length = 1)
	private QCharacter xxiva2;

	/**
	 * Secondary VAT line of the row (code, description, rate, tax, taxable), posted by elrtot and
	 * added to £V5f element 2 by elrvri.
	 */
	@DataDef(length = 5)
	private QCharacter w2w3as;

	// VAT description
	@DataDef(length = 30)
	private QCharacter w2w3de;

	// VAT aliquot
	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal w2w3al;

	// VAT total value
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal w2w3iv;

	// import for VAT value
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal w2w1im;

	/**
	 * Net row value from before the gift VAT is taken out. ww0tx is the VAT that remains after the
	 * secondary code's tax.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal ww0im;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal ww0tx;

	/**
	 * Rate of the secondary code for gift rows. $$aliq is the rate of rimp's second caliva, and
	 * $$impo receives the tax at the secondary rate.
	 */
	@DataDef(precision = 7, scale = 4)
	private QDecimal $$alit;

	@DataDef(precision = 7, scale = 4)
	private QDecimal $$aliq;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$impo;

	/**
	 * Sum of the two rates, edited into the gift-line key by mtax.
	 */
	@DataDef(precision = 7, scale = 4)
	private QDecimal nnn074;

	/**
	 * Key searched in as3t, built by mtax and reused by the mtax2 that follows it.
	 */
	@DataDef(length = 15)
	private QCharacter aaa015;

	/**
	 * Loop positions over the M account and split tables in calcpercm and fgrcon.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal hh;

	@DataDef(precision = 4, packed = true)
	private QDecimal jj;

	/**
	 * Total amount of the "M" accounts, the base of the shares in calcpercm.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totcontm;

	/**
	 * Sum of the split parts as returned by £G51. fgrcon adds the difference from the expense
	 * amount to the first part.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal arrspe;

	/**
	 * "X" once an expense with a non-blank tc4 has been added. fgrcon then calls calcpercm.
	 */
	@DataDef(length = 1)
	private QCharacter specon;

	/**
	 * Amount, analysis codes and quantity of the current mcon posting. They are cleared after each
	 * posting so the next one does not inherit them.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal mconim;

	@DataDef(length = 15)
	private QCharacter mconri;

	@DataDef(length = 15)
	private QCharacter mconcm;

	@DataDef(length = 15)
	private QCharacter mconvs;

	@DataDef(length = 15)
	private QCharacter mcond4;

	@DataDef(length = 15)
	private QCharacter mcond5;

	@DataDef(length = 15)
	private QCharacter mcond6;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal mconqa;

	/**
	 * Code and description of the current expense's secondary VAT code, set by calspe for the
	 * second mtax call.
	 */
	@DataDef(length = 5)
	private QCharacter m2taxas;

	@DataDef(length = 30)
	private QCharacter m2taxde;

	// Program entry parameters, in call order
	@Entry
	public QData[] _params() {
		// Order matches the caller's parameter list: function, method, header, row, the £V5f
		// value, text, code and description arrays, message, £v5ffi, the two returned indicators,
		// £v5fcm, the converted arrays £5fe and £5fr, and the three flags.
		return new QData[]{£v5ffu, £v5fme, v5tdoc, v5rdoc, £V5f.£5fv, £V5f.£5fw, £V5f.£5fc, £V5f.£5fd,
				£v5fms, £v5ffi, £v5f35, £v5f36, £v5fcm, £V5f.£5fe, £V5f.£5fr, xv5fau, xv5fa1, xv5fa2};
	}

	@Main
	public void _main() {
		// Every call first resets the outputs and refreshes the header data (imp1), then handles
		// prompts (scefun). Indicator 36 after scefun means the call only answered a prompt or had
		// no function, so nothing runs.
		imp1();
		scefun();
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON))
			return;
		// All six VIS variants go to vis, which tells them apart by setting indicators 41 to 43. A
		// function not listed here does nothing.
		if (£v5ffu.eq("INI"))
			ini();
		else if (£v5ffu.eq("ELR"))
			elr();
		else if (£v5ffu.eq("FIN"))
			fin();
		else if (£v5ffu.eq("VIS"))
			vis();
		else if (£v5ffu.eq("VIS_E"))
			vis();
		else if (£v5ffu.eq("VIS_C"))
			vis();
		else if (£v5ffu.eq("VISR"))
			vis();
		else if (£v5ffu.eq("VISR_E"))
			vis();
		else if (£v5ffu.eq("VISR_C"))
			vis();
		else if (£v5ffu.eq("SCA"))
			sca();
		// The flags go back to the caller only when £pdspr is above 15, the same condition under
		// which imp1 copies xv5fau.
		if (£Mub.£mu_£pds_1.£pdspr.gt(15)) {
			xv5fau.clear();
			xv5fa1.eval(£v5fa1);
			xv5fa2.eval(£v5fa2);
		}
	}

	public QIndicator p_£p004(String aPivotFilesOrigin) {
		// Binds the procedure object on first use and reuses it on later calls.
		if(p_£p004 == null) {
			p_£p004 = qRPJ.bindProcedure(this, DocumentProcedure.class);
		}
		
		return p_£p004.qExec(aPivotFilesOrigin);
	}

	@PostMain
	public void _exit() {
		// Copies indicators 35 and 36 into the returned flags.
		£v5f35.eval(qRPJ.qIN.get(35));
		£v5f36.eval(qRPJ.qIN.get(36));
	}

	// ###################
	// ### Method get V5V ###
	// ###################

	public void £v5vf() {

		// Loads £V5's parameter area with what £V5v.£v5v needs to price the row: row keys and
		// object, scenario, the header's five fields, the row's five values in £5w(1..5),
		// quantities, units, exchange rate and a reference date.
		£V5.£v5pds.£v5ptd.movel(v5rdoc.rçtdoc);
		£V5.£v5pds.£v5pnd.movel(v5rdoc.rçndoc);
		£V5.£v5pds.£v5pnr.eval(v5rdoc.rçnrig);
		£V5.£v5pds.£v5ptr.movel(v5rdoc.rçtrig);
		£V5.£v5pds.£v5ptt.movel(v5rdoc.rçtpog);
		£V5.£v5pds.£v5pog.movel(v5rdoc.rçcdog);
		£V5.£v5pds.£v5psc.movel(v5rdoc.rçscen);
		£V5.£v5pds.£v5ps1.eval($5tdoc.tçscm1);
		£V5.£v5pds.£v5ps2.eval($5tdoc.tçscm2);
		£V5.£v5pds.£v5ps3.eval($5tdoc.tçscm3);
		£V5.£v5pds.£v5ps4.eval($5tdoc.tçscm4);
		£V5.£v5pds.£v5ps5.eval($5tdoc.tçscm5);
		£V5v.£5w.get(1).eval(v5rdoc.rçval1);
		£V5v.£5w.get(2).eval(v5rdoc.rçval2);
		£V5v.£5w.get(3).eval(v5rdoc.rçval3);
		£V5v.£5w.get(4).eval(v5rdoc.rçval4);
		£V5v.£5w.get(5).eval(v5rdoc.rçval5);
		£V5.£v5pds.£v5pqr.eval(v5rdoc.rçqriv);
		£V5.£v5pds.£v5ppe.eval(v5rdoc.rçpeff);
		£V5.£v5pds.£v5pr4.movel(v5rdoc.rçfl04);
		£V5.£v5pds.£v5pcv.movel($5tdoc.tçvalu);
		£V5.£v5pds.£v5pmo.movel($5tdoc.tçtmod);
		£V5.£v5pds.£v5pdv.eval($5tdoc.tçdfat);
		// The reference date is the invoice date, else the delivery note date, else the document
		// date, where 0 means not set.
		if (£V5.£v5pds.£v5pdv.eq(0))
			£V5.£v5pds.£v5pdv.eval($5tdoc.tçdbol);
		if (£V5.£v5pds.£v5pdv.eq(0))
			£V5.£v5pds.£v5pdv.eval($5tdoc.tçdtdo);
		£V5.£v5pds.£v5pca.eval($5tdoc.tçcamb);
		£V5.£v5pds.£v5pum.movel(v5rdoc.rçunms);
		£V5.£v5pds.£v5pua.movel(v5rdoc.rçunmv);
		£V5.£v5pds.£v5pft.eval(v5rdoc.rçfatc);
		// rçfl06 picks the quantity pair. "1" to "5" use qt01/q01v to qt05/q05v, and any other value
		// leaves £v5pqt and £v5pqa as they were.
		if (v5rdoc.rçfl06.eq("1")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt01);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq01v);
		}
		else if (v5rdoc.rçfl06.eq("2")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt02);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq02v);
		}
		else if (v5rdoc.rçfl06.eq("3")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt03);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq03v);
		}
		else if (v5rdoc.rçfl06.eq("4")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt04);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq04v);
		}
		else if (v5rdoc.rçfl06.eq("5")) {
			£V5.£v5pds.£v5pqt.eval(v5rdoc.rçqt05);
			£V5.£v5pds.£v5pqa.eval(v5rdoc.rçq05v);	
		}		
		£V5.£v5pds.£v5prr.movel(v5rdoc.rçfl27);
		£V5.£v5pds.£v5p29.movel(v5rdoc.rçfl29);

	}

	// ###################
	// ### Method inizi ###
	// ###################

	public void £inizi() {

		// Texts are translated only when ££b£2i is not blank. It is the value passed to £A£b as
		// the language.
		if (£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
			this.£iniztr();

		£dmsrl.movel("V2R1 ", true);
		£dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		// No code matches high values, so the first tbiva call always reads the table.
		xxxiva.movel(RPJProgramSupport.Specials.HIVAL);

		£Rites.£ritst.movel("V51", true);
		£Rites.£ritel.movel("*", true);
		£Rites.£rites();
		// V51 is taken only when found; otherwise v51$ds keeps its earlier content. V58 below is
		// cleared instead.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			v51$ds.movel(£Rites.£ritli);

		£Rites.£ritst.movel("V58", true);
		£Rites.£ritel.movel("*", true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			v58$ds.movel(£Rites.£ritli);
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			v58$ds.clear();

		// Lettura elemento VAL

		£Rites.£ritst.movel("VAL", true);
		// The first VAL read, for ££b£2n, feeds $aval4 and $aval5. If it fails, they are taken
		// from whatever val$ds already held.
		£Rites.£ritel.movel(£B£.b£2$ds.££b£2n, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
			val$ds.movel(£Rites.£ritli);
		$aval4.movel(val$ds.t$val4);
		$aval5.movel(val$ds.t$val5);
		ççvalc.movel(RPJProgramSupport.Specials.BLANKS);

		// Lettura elemento VAL

		£Rites.£ritst.movel("VAL", true);
		// The second read, for ££b£2d, gives ççvalc, $rval4 and $rval5. It leaves val$ds
		// describing that currency until imp2 loads the document currency.
		£Rites.£ritel.movel(£B£.b£2$ds.££b£2d, true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			ççvalc.movel(£Rites.£ritds);
			val$ds.movel(£Rites.£ritli);
		}
		$rval4.movel(val$ds.t$val4);
		$rval5.movel(val$ds.t$val5);

		£Atr.£atr();

		// Convert the date from *YYMD to *DMYY with "/" as separator
		£Da8.£da8in.eval(£Mub.£inzds.£udsmg);
		£Da8.£da8if.movel("*YYMD", true);
		£Da8.£da8of.movel("*DMYY", true);
		£Da8.£da8sp.movel("/", true);
		£Da8.£da8a1.movel("CTE", true);
		£Da8.£da8();
		audgms.movel(£Da8.£da8oa);

	}

	/**
	 * Each table is placed in £a£bio with its element count in £a£bi_ne and copied back from
	 * £a£bio after the call. The table therefore holds what £A£b returned. The blocks differ only
	 * in £a£bi_dt, £a£bi_d1 and the table, and each one sets all its input fields again.
	 */
	public void £iniztr() {
		// Each block translates one text table through £A£b with function "TRA"
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("£FEM");
		£A£b.£a£bdsi.£a£bi_d1.eval("£FE0");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		// £fe0 is the function/method table of £Fem, which scefun's prompt shows.
		£A£b.£a£bio.eval(£Fem.£fe0);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(£Fem.£fe0));
		£A£b.£a£b();
		£Fem.£fe0.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXTT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txtt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txtt));
		£A£b.£a£b();
		txtt.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT1");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt1);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt1));
		£A£b.£a£b();
		txt1.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT3");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt3);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt3));
		£A£b.£a£b();
		txt3.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT4");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt4);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt4));
		£A£b.£a£b();
		txt4.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT5");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt5);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt5));
		£A£b.£a£b();
		txt5.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT6");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt6);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt6));
		£A£b.£a£b();
		txt6.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT7");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt7);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt7));
		£A£b.£a£b();
		txt7.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT8");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt8);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt8));
		£A£b.£a£b();
		txt8.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("INT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(int_);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
		£A£b.£a£b();
		int_.eval(£A£b.£a£bio);
		£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
		£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
		£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
		£A£b.£a£bdsi.£a£bi_dt.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d1.eval("TXT");
		£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		£A£b.£a£bio.eval(txt);
		£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		£A£b.£a£b();
		txt.eval(£A£b.£a£bio);
	}

	public void imp1(){
		// reload the registry entity when the document refers to another one
		if ($5tdoc.tçcodf.ne(brenti.eçcrag) || $5tdoc.tçtcdf.ne(brenti.eçtrag)) {
			£Ifcon.£$co01.eval($5tdoc.tçcodf);
			£Ifcon.£$co02.eval($5tdoc.tçtcdf);
			// reference date: invoice, else delivery note, else document date
			if ($5tdoc.tçdfat.ne(0)) {
				£Ifcon.£$codt.eval($5tdoc.tçdfat);
			} else if ($5tdoc.tçdbol.ne(0)) {
				£Ifcon.£$codt.eval($5tdoc.tçdbol);
			} else {
				£Ifcon.£$codt.eval($5tdoc.tçdtdo);
			}
			£Ifcon.£$cosc.eval($5tdoc.tçscen);
			£Ifcon.£ifcon();
			// When £Ifcon sets indicator 35 the entity is cleared, so its flags read blank.
			// brenti_35 keeps the indicator so calspe and mspe can ignore the entity altogether.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				brenti.clear();
			}
			brenti_35.eval(qRPJ.qIN.get(35));
		}
		// read the document's additional data again when any of its subjects changed
		if ($5tdoc.tçcodf.ne(olcodf) || $5tdoc.tçtcdf.ne(oltcdf) || $5tdoc.tçcods.ne(olcods)
				|| $5tdoc.tçtcds.ne(oltcds) || $5tdoc.tçcdcc.ne(olcdcc) || $5tdoc.tçtcdc.ne(oltcdc)
				|| $5tdoc.tçcdcl.ne(olcdcl) || $5tdoc.tçtccl.ne(oltccl)) {
			olcodf.eval($5tdoc.tçcodf);
			olcods.eval($5tdoc.tçcods);
			olcdcc.eval($5tdoc.tçcdcc);
			olcdcl.eval($5tdoc.tçcdcl);
			oltcdf.eval($5tdoc.tçtcdf);
			oltcds.eval($5tdoc.tçtcds);
			oltcdc.eval($5tdoc.tçtcdc);
			oltccl.eval($5tdoc.tçtccl);
			$$funz.eval("GET");
			$$meto.eval("\u00a351");
			n$data.eval(RPJProgramSupport.Specials.BLANKS);
			$$caus.eval(RPJProgramSupport.Specials.BLANKS);
			$$regi.eval(RPJProgramSupport.Specials.BLANKS);
			$$para.eval(RPJProgramSupport.Specials.BLANKS);
			$$mess.eval(RPJProgramSupport.Specials.BLANKS);
			$$file.eval(RPJProgramSupport.Specials.BLANKS);
			$$in35.eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qCall("V5FT00", new QData[] { $$funz, $$meto, v5açds, v5tdoc, n$data, £bri£51ds, $$caus, $$regi,
					$$para, $$mess, $$file, $$in35 });
		}
		// xpa is recomputed on every call from the last data V5FT00 returned, even when V5FT00 was
		// not called this time.
		if (£bri£51ds.bri51idpa.ne("") && £bri£51ds.bri51bopa.eq("")) {
			xpa.eval(RPJProgramSupport.Specials.ON);
		} else {
			xpa.eval(RPJProgramSupport.Specials.OFF);
		}
		// Indicator 40 enables the converted outputs £5fe and £5fr in elr and sca, and the
		// exchange factors in ini.
		if (£Mub.£mu_£pds_1.£pdspr.gt(13)) {
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
		}
		if (£Mub.£mu_£pds_1.£pdspr.gt(15)) {
			£v5fau.move(xv5fau);
		}
		£v5fa1.move(RPJProgramSupport.Specials.BLANK);
		£v5fa2.move(RPJProgramSupport.Specials.BLANK);
		// move aligns on the right, so £$me takes characters 6 to 10 of the method and the five
		// blanks overwrite exactly those characters.
		£$me.move(£v5fme);
		£v5fme.move("     ");
		£V5f.£5fv.clear();
		// £5fe and £5fr are cleared only when indicator 40 is on; otherwise they are left as the
		// caller passed them.
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			£V5f.£5fe.clear();
			£V5f.£5fr.clear();
		}
		£V5f.£5fw.clear();
		£V5f.£5fc.clear();
		£V5f.£5fd.clear();
		£v5fms.move(RPJProgramSupport.Specials.BLANK);
		£v5ffi.move(RPJProgramSupport.Specials.BLANK);
		£v5fcm.move(RPJProgramSupport.Specials.BLANK);
		// Indicators 35 and 36 start each call off; scefun and the functions turn them on.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
	}

	public void imp2(){
		// currency description and data
		ççvald.movel(RPJProgramSupport.Specials.BLANKS);
		£Rites.£ritst.movel("VAL", true);
		// The document currency is read, or ££b£2d when the header has none. When it is missing,
		// val$ds is cleared, so t$val4 and t$val5 reach £G51 blank.
		if ($5tdoc.tçvalu.eq(RPJProgramSupport.Specials.BLANKS)) {
			£Rites.£ritel.movel(£B£.b£2$ds.££b£2d, true);
		} else {
			£Rites.£ritel.movel($5tdoc.tçvalu, true);
		}
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			ççvald.movel(£Rites.£ritds);
			val$ds.movel(£Rites.£ritli);
		} else {
			val$ds.clear();
		}
		// document date as DD/MM/YYYY: invoice, else delivery note, else document date
		£Da8.£da8in.eval($5tdoc.tçdfat);
		// The date fallback is the same as in £v5vf: invoice date, else delivery note date, else
		// document date.
		if (£Da8.£da8in.eq(0)) {
			£Da8.£da8in.eval($5tdoc.tçdbol);
		}
		if (£Da8.£da8in.eq(0)) {
			£Da8.£da8in.eval($5tdoc.tçdtdo);
		}
		£Da8.£da8if.movel("*YYMD", true);
		£Da8.£da8of.movel("*DMYY", true);
		£Da8.£da8sp.movel("/", true);
		£Da8.£da8a1.movel("CTE", true);
		£Da8.£da8();
		if (£Da8.£da8rc.eq(RPJProgramSupport.Specials.BLANKS)) {
			$dataa.movel(£Da8.£da8oa);
		} else {
			$dataa.movel(RPJProgramSupport.Specials.BLANKS);
		}
		// The remainders start from zero for each group, since imp2 runs only at INI GDO.
		difarr.eval(0);
		difarr_iva.eval(0);
		difarr_lor.eval(0);
	}

	public void scefun(){
		// A blank function sets indicator 36, and _main then returns without doing anything.
		if (£v5ffu.eq(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(36).eval(RPJProgramSupport.Specials.OFF);
		}
		// a function or method starting with '?', '!' or '/' asks for a choice
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qBox("?!/").qScan(£v5ffu.qSubst(1,1), qRPJ.qIN.get(36));
		}
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.OFF)) {
			qRPJ.qBox("?!/").qScan(£v5fme.qSubst(1,1), qRPJ.qIN.get(36));
		}
		// After the prompt, indicator 36 stays on. _main therefore returns, and the caller
		// receives the chosen function and method in the parameters instead of having them run.
		if (qRPJ.qIN.get(36).eq(RPJProgramSupport.Specials.ON)) {
			£Fem.£fem$f.movel(£v5ffu);
			£Fem.£fem$m.movel(£v5fme);
			£Fem.£fem();

			£v5ffu.movel(£Fem.£fem$f);
			£v5fme.movel(£Fem.£fem$m);
			// Indicator 61 or 62 after £Fem is turned into an error: indicator 35 on, with message
			// BAS0001.
			if (qRPJ.qIN.get(61).eq(RPJProgramSupport.Specials.ON)
					|| qRPJ.qIN.get(62).eq(RPJProgramSupport.Specials.ON)) {
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
				£v5fms.movel("BAS0001");
			}
		}
	}

	public void ini(){
		// GDO starts a group: the group and document tables are reset, the document currency is
		// read and, with indicator 40, the exchange factors are set. imp2 and inicam run only
		// here, so later documents of the group keep the first document's currency data and
		// factors.
		if (£v5fme.eq("GDO")) {
			inigru();
			inidoc();
			imp2();
			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
				inicam();
			}
		} else {
			// close the previous document before starting the new one
			if (ynrig.eq("Y")) {
				// findoc closes the previous document using $5tdoc. For that time v5tdoc holds the
				// previous header, and the new one is put back afterwards.
				sstdoc.movel(v5tdoc);
				v5tdoc.movel($5tdoc);
				findoc();
				v5tdoc.movel(sstdoc);
			}
			// Any method other than GDO starts a new document within the same group, leaving the
			// group totals to accumulate.
			inidoc();
		}
	}

	public void inigru(){
		// Clears every group-level table, counter and agent list, then tells £G04 (INZ, GDO) to
		// start a group. It must run before the first ELR, because all these tables only grow by
		// appending.
		js1.eval(0);
		js3.eval(0);
		js4.eval(0);
		js5.eval(0);
		js6.eval(0);
		jt3.eval(0);
		ojt3.eval(0);
		jt4.eval(0);
		jt5.eval(0);
		jt6.eval(0);
		im1.clear();
		im3.clear();
		ii3.clear();
		it3.clear();
		im3s.clear();
		im30.clear();
		iv3.clear();
		al3.clear();
		al3t.clear();
		as3.clear();
		as3t.clear();
		de3.clear();
		oim3.clear();
		oii3.clear();
		oit3.clear();
		oim3s.clear();
		oim30.clear();
		oiv3.clear();
		oal3.clear();
		oal3t.clear();
		oas3.clear();
		oas3t.clear();
		ode3.clear();
		im4.clear();
		io4.clear();
		sp4k.clear();
		sp4.clear();
		de4.clear();
		d24.clear();
		tp4.clear();
		tc4.clear();
		as4.clear();
		specon.clear();
		im5.clear();
		im5x.clear();
		co5.clear();
		de5.clear();
		da5.clear();
		tr5.clear();
		ri5.clear();
		cm5.clear();
		vs5.clear();
		d45.clear();
		d55.clear();
		d65.clear();
		qa5.clear();
		£G01.£01a.clear();
		£G01.£01b.clear();
		£G01.£01c.clear();
		£G01.£01d.clear();
		£G01.£01e.clear();
		£G04.£g04fu.movel("INZ", true);
		£G04.£g04me.movel("GDO", true);
		£G04.£04c.clear();
		£G04.£04i.clear();
		£G04.£04a.clear();
		£G04.£g04();
		yncon.move("Y");
		ynsca.move("N");
		// £$ldc is fixed here for the whole group from the method characters that imp1 saved.
		£$ldc.move(£$me);
		pro.clear();
		imd.clear();
		age.clear();
		dag.clear();
		punt.eval(0);
		pos.eval(0);
	}

	public void inidoc(){
		// Clears the document-level tables (the VAT split list and i1d, i3*, oi3*) and tells £G04
		// (INZ, SDO) to start a document. The group tables keep accumulating.
		$si.clear();
		$sim.clear();
		i1d.clear();
		i3d.clear();
		i3i.clear();
		i3t.clear();
		i3ds.clear();
		oi3d.clear();
		oi3i.clear();
		oi3t.clear();
		oi3ds.clear();
		£G04.£g04fu.movel("INZ", true);
		£G04.£g04me.movel("SDO", true);
		£G04.£04c.clear();
		£G04.£04i.clear();
		£G04.£04a.clear();
		£G04.£g04();
		// $5tdoc takes the new header only at this point, so everything before this line still saw
		// the previous document.
		$5tdoc.movel(v5tdoc);

		// VAT data of the document
		£Rites.£ritel.movel($5tdoc.tçcasi, true);
		// tbiva reads the code placed in £ritel and sets the IVA table name itself.
		tbiva();
		thivaa.movel(iva$ds.t$ivaa);
		thiva5.movel(iva$ds.t$iva5);
		thaliq.eval(iva$ds.t$aliq);
		thcasi.movel($5tdoc.tçcasi);
		th£iva.movel(xx£iva);
		// second VAT code, read through the VAT data structure and then restored
		if (xxflagiva2.ne(RPJProgramSupport.Specials.BLANKS)) {
			// iva$ds briefly holds the secondary entry so its fields can be read, then gets the
			// main entry back. dsiva2t keeps the header's secondary entry for the rows.
			savtabiva.eval(iva$ds);
			iva$ds.eval(dsiva2);
			dsiva2t.eval(dsiva2);
			t2hivaa.movel(iva$ds.t$ivaa);
			t2haliq.eval(iva$ds.t$aliq);
			t2hcasi.movel(xxcasi2);
			t2h£iva.movel(x2£iva);
			t2hiva2.movel("1");
			iva$ds.eval(savtabiva);
		} else {
			t2hivaa.clear();
			t2haliq.clear();
			t2hcasi.clear();
			t2h£iva.clear();
			t2hiva2.clear();
			dsiva2t.clear();
		}

		// V5D and V5A table data of the document
		£Rites.£ritel.movel($5tdoc.tçtdoc, true);
		// tbv5d sets the table name V5D itself. tbv5a instead uses the name built on the next
		// line, V5A followed by t$v5ds, and reads it with the model as element.
		tbv5d();
		£Rites.£ritst.cat("V5A", v5d$ds.t$v5ds, true);
		£Rites.£ritel.movel($5tdoc.tçtmod, true);
		tbv5a();
		tipcic.movel(v5a$ds.t$v5az);
		// No row of this document has been valued yet.
		ynrig.move("N");

		// user authorizations on the document type
		£Aua.£auaut.movel(£Mub.£pdsnu, true);
		// The authorization is checked on V5D followed by the document type, for the user in
		// £pdsnu.
		£Aua.£auaaz.cat("V5D", $5tdoc.tçtdoc, 0, true);
		£Aua.£auara.movel("RIS-", true);
		£Aua.£auac1();
		aut03.eval(£Aua.£auati.qSubst(5,2));
		aut04.eval(£Aua.£auati.qSubst(7,2));
		// IN59/IN60 are on when the matching authorization answers NO
		if (aut03.eq("NO")) {
			qRPJ.qIN.get(59).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(59).eval(RPJProgramSupport.Specials.OFF);
		}
		if (aut04.eq("NO")) {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(60).eval(RPJProgramSupport.Specials.OFF);
		}

		// The flags go back to the caller only when £pdspr is 16 or more.
		if (£Mub.£mu_£pds_1.£pdspr.ge(16)) {
			if (qRPJ.qIN.get(59).b()) {
				£v5fa1.eval("1");
			}
			if (qRPJ.qIN.get(60).b()) {
				£v5fa2.eval("1");
			}
		}
	}

//	------------------------------------------------------------
//	INICAM   -  IMPOSTA I COEFFICIENTI DI CAMBIO DEL DOCUMENTO
//	------------------------------------------------------------
	public void inicam() {
		// The reference date for the exchange rates is the invoice date, else the delivery note
		// date, else the document date.
		$$data.eval(this.$5tdoc.tçdfat);
		if($$data.eq(0)) {
			$$data.eval(this.$5tdoc.tçdbol);
		}
		if($$data.eq(0)) {
			$$data.eval(this.$5tdoc.tçdtdo);
		}		
		// A currency other than blank or ££b£2d gets mulcor and divcor from £G07 LET with the
		// header's exchange rate. Otherwise both factors are 1, and a failed lookup gives 0 and 1,
		// which makes every converted value 0.
		if(this.$5tdoc.tçvalu.ne(RPJProgramSupport.Specials.BLANKS) && this.$5tdoc.tçvalu.ne(this.£B£.b£2$ds.££b£2d)) {
			this.£G07.£g07fu.movel("LET", true);
			this.£G07.£g07me.movel(RPJProgramSupport.Specials.BLANKS, true);
			this.£G07.£g07tc.movel("1", true);
			this.£G07.£g07cv.movel(this.$5tdoc.tçvalu, true);
			this.£G07.£g07dt.eval(this.$$data);
			this.£G07.£g07ds.£g071c.eval(this.$5tdoc.tçcamb);
			this.£G07.£g07();
			if(this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				this.mulcor.eval(this.£G07.£g07ds.£g07mo);
				this.divcor.eval(this.£G07.£g07ds.£g07di);
			}else{
				this.mulcor.eval(0);
				this.divcor.eval(1);
			}
		}else{
			this.mulcor.eval(1);
			this.divcor.eval(1);
		}
		// mulalt comes from £G07 CON towards currency ££b£2n, with £g07t2 taken from ££b£2q. It is
		// 0 when the lookup fails.
		this.£G07.£g07fu.movel("CON", true);
		this.£G07.£g07me.movel(RPJProgramSupport.Specials.BLANKS, true);
		this.£G07.£g07cv.movel(this.$5tdoc.tçvalu, true);
		this.£G07.£g07tc.movel("1");
		this.£G07.£g07c2.eval(1000000);
		this.£G07.£g07dt.eval(this.$$data);
		this.£G07.£g07v2.movel(this.£B£.b£2$ds.££b£2n, true);
		this.£G07.£g07t2.movel(this.£B£.b£2$ds.££b£2q, true);
		this.£G07.£g07ds.£g071c.eval(this.$5tdoc.tçcamb);
		this.£G07.£g07();
		if(this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			this.mulalt.eval(this.£G07.£g07ds.£g07mo);
		}else{
			this.mulalt.eval(0);
		}
		if(this.$5tdoc.tçvalu.eq(RPJProgramSupport.Specials.BLANKS)) {
			this.valdoc.movel(this.£B£.b£2$ds.££b£2d);
		}else{
			this.valdoc.movel(this.$5tdoc.tçvalu);
		}
	}

//	------------------------------------------------------------
//	ELR   -  SUBROUTINE
//	------------------------------------------------------------
	public void elr() {
		// Rows are skipped when the header, the row or rçfl19 is "9", and when elrcww finds no
		// residual. Skipped rows leave ynrig and all totals unchanged.
		if(this.$5tdoc.tçlive.eq("9")) {
			this.qRPJ.qJump(TAG.G9ELR);
		}
		if(this.v5rdoc.rçlive.eq("9")) {
			this.qRPJ.qJump(TAG.G9ELR);
		}
		if(this.v5rdoc.rçfl19.eq("9")) {
			this.qRPJ.qJump(TAG.G9ELR);
		}
		// The order matters: elrcww computes the values, elrvri puts them into £5fv, elrtot adds
		// them to the tables, and prov reads £5fv(1) and £5fv(3).
		this.elrcww();
		if(this.noresi.eq("Y")) {
			this.qRPJ.qJump(TAG.G9ELR);
		}
		this.elrvri();
		this.elrtot();
		this.rhnrig.eval(this.v5rdoc.rçnrig);
		this.ynrig.move("Y");
		// Methods without accounts switch account building off for the whole group and empty the
		// account count.
		if(this.£v5fme.eq("NCO") || this.£v5fme.eq("NCOR")) {
			this.yncon.move("N");
			this.jt5.eval(0);
		}
		this.prov();
		// With indicator 40 the row values are also returned converted, £5fe with mulalt and £5fr
		// with mulcor/divcor; for example £5fv(1) = 100 with mulalt 1.1 gives 110 before £g51n.
		// Quantity, weight and volume (3, 5, 6) are copied unconverted, and so is the net price
		// (4) when the document currency already is the target currency.
		if(this.qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			this.qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			this.qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);
			this.£V5f.£5fe.eval(this.£V5f.£5fv.qMult(this.mulalt), true);
			// The "1" flags keep elements 3 to 6 out of gesare's pass through £g51n.
			this.çna.movea("  1111");
			this.gesare();
			this.£V5f.£5fe.get(3).eval((QNumeric) this.£V5f.£5fv.get(3));
			this.£V5f.£5fe.get(5).eval((QNumeric) this.£V5f.£5fv.get(5));
			this.£V5f.£5fe.get(6).eval((QNumeric) this.£V5f.£5fv.get(6));
			if(this.valdoc.eq(this.£B£.b£2$ds.££b£2n)) {
				this.£V5f.£5fe.get(4).eval((QNumeric) this.£V5f.£5fv.get(4));
			}
			this.qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			this.qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
			// Multiplying first and dividing after: for example 100 × 3 / 2 = 150.
			this.£V5f.£5fr.eval(this.£V5f.£5fv.qMult(this.mulcor), true);
			this.£V5f.£5fr.divide(this.divcor, true);
			this.çna.movea("  1111");
			this.gesarr();
			this.£V5f.£5fr.get(3).eval((QNumeric) this.£V5f.£5fv.get(3));
			this.£V5f.£5fr.get(5).eval((QNumeric) this.£V5f.£5fv.get(5));
			this.£V5f.£5fr.get(6).eval((QNumeric) this.£V5f.£5fv.get(6));
			if(this.valdoc.eq(this.£B£.b£2$ds.££b£2d)) {
				this.£V5f.£5fr.get(4).eval((QNumeric) this.£V5f.£5fv.get(4));
			}
		}
		this.qRPJ.qLabel(TAG.G9ELR);
	}

//	******************************************************************************
//	PROVVIGIONI:  ROUTINE DI GESTIONE DELLE PROVVIGIONI
//	CALCOLA LA PROVVIGIONE PER UN MASSIMO DI 4 AGENTI,
//	  -	in base al tipo di calcolo di ciascun agente,
//	  -	accumulando gli importi per agente.
//	******************************************************************************
	public void prov()  {
		// When t$v58u is "1", only rows with rçfl19 "9" get no commission; otherwise rows with
		// rçfl19 1, 2, 7, 8, 9, 0 or A are skipped.
		if(this.v58$ds.t$v58u.eq("1")) {
			if(this.v5rdoc.rçfl19.eq("9")) {
				this.qRPJ.qJump(TAG.G9PROV);
			}
		}else{
			if(this.v5rdoc.rçfl19.eq("1") || this.v5rdoc.rçfl19.eq("2") || this.v5rdoc.rçfl19.eq("7") || this.v5rdoc.rçfl19.eq("8") || this.v5rdoc.rçfl19.eq("9") || this.v5rdoc.rçfl19.eq("0") || this.v5rdoc.rçfl19.eq("A")) {
				this.qRPJ.qJump(TAG.G9PROV);
			}
		}
		this.xag.get(1).movel(this.v5rdoc.rçage1);
		this.xag.get(2).movel(this.v5rdoc.rçage2);
		this.xag.get(3).movel(this.v5rdoc.rçage3);
		this.xag.get(4).movel(this.v5rdoc.rçage4);
		this.xpr.get(1).eval(this.v5rdoc.rçper1);
		this.xpr.get(2).eval(this.v5rdoc.rçper2);
		this.xpr.get(3).eval(this.v5rdoc.rçper3);
		this.xpr.get(4).eval(this.v5rdoc.rçper4);
		this.xtp.get(1).movel(this.v5rdoc.rçtpr1);
		this.xtp.get(2).movel(this.v5rdoc.rçtpr2);
		this.xtp.get(3).movel(this.v5rdoc.rçtpr3);
		this.xtp.get(4).movel(this.v5rdoc.rçtpr4);
		this.p.eval(1);
		
		for(; this.qRPJ.qRunnable() && this.p.le(4); this.p.plus(1)) {
			// Agents with a blank code or a zero percentage are skipped.
			if(!this.xag.get(this.p).eq(RPJProgramSupport.Specials.BLANKS) && !this.xpr.get(this.p).eq(0)) {
				// The base is the row's net value, passed through £G51 with no carried remainder.
				this.ççprox.eval((QNumeric) this.£V5f.£5fv.get(1));
				this.£G51.£g51va.eval(this.ççprox);
				this.£G51.£g51vl.movel(this.$5tdoc.tçvalu);
				this.£G51.£g51da.movel(this.val$ds.t$val4);
				this.£G51.£g51ta.movel(this.val$ds.t$val5);
				this.£G51.£g51ar.eval(0);
				this.£G51.£g51();
				this.ççimpx.eval(this.£G51.£g51va);
				this.ççprox.eval(this.£G51.£g51va);
				// Type V or Z: xpr is a fixed amount. Type U or W: quantity × xpr. Any other type:
				// percentage of the base, for example 250.00 × 4 / 100 = 10.00.
				if(this.xtp.get(this.p).eq("V") || this.xtp.get(this.p).eq("Z")) {
					this.ççprox.eval((QNumeric) this.xpr.get(this.p), true);
				}else{
					if(this.xtp.get(this.p).eq("U") || this.xtp.get(this.p).eq("W")) {
						this.ççprox.eval(this.£V5f.£5fv.get(3).qMult((QNumeric) this.xpr.get(this.p)), true);
					}else{
						this.ççprox.eval(this.ççprox.qMult((QNumeric) this.xpr.get(this.p)));
						this.ççprox.divide(100, true);
					}
				}
				this.£G51.£g51va.eval(this.ççprox);
				this.£G51.£g51vl.movel(this.$5tdoc.tçvalu);
				this.£G51.£g51da.movel(this.val$ds.t$val4);
				this.£G51.£g51ta.movel(this.val$ds.t$val5);
				this.£G51.£g51ar.eval(0);
				this.£G51.£g51();
				this.ççprox.eval(this.£G51.£g51va);
				// V5V5F0_P receives the commission and the agent data and may answer with a
				// message in $v5fms.
				this.calpgm();
				// The commission is recorded only when V5V5F0_P returns no message.
				if(!this.$v5fms.ne(RPJProgramSupport.Specials.BLANKS)) {
					this.z.eval(1);
					// The agent is looked up in the group list. A found agent accumulates base and
					// commission, and a new one is appended while there is room within 300 slots,
					// with its description read from table AGE.
					this.age.qLookup(this.xag.get(this.p), this.z, this.qRPJ.qIN.get(55));
					if(this.qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.ON)) {
						if(this.qRPJ.qIN.get(55).eq(RPJProgramSupport.Specials.ON)) {
							this.pro.get(this.z).plus(this.ççprox);
							this.imd.get(this.z).plus(this.ççimpx);
							this.xx.eval(this.z);
						}
					}else{
						this.punt.plus(1);
						if(this.punt.le(300)) {
							this.xx.eval(this.punt);
							this.age.get(this.xx).movel((QBufferedElement) this.xag.get(this.p));
							this.pro.get(this.xx).eval(this.ççprox);
							this.imd.get(this.xx).eval(this.ççimpx);
							this.£Rites.£ritst.movel("AGE", true);
							this.£Rites.£ritel.movel((QBufferedElement) this.xag.get(this.p), true);
							this.£Rites.£rites();
							if(this.qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
								this.dag.get(this.xx).movel(this.£Rites.£ritds, true);
							}
						}
					}
					// Agent p is returned in £V5f element p + 6, labelled with int_(1) and the
					// agent digit. For example, agent 2 goes to element 8 with a label ending in
					// "2".
					this.z.eval(this.p.qPlus(6));
					this.£V5f.£5fw.get(this.z).movel((QBufferedElement) this.int_.get(1));
					this.aaa001.movel(this.p);
					this.£V5f.£5fw.get(this.z).cat(this.aaa001, 1);
					this.£V5f.£5fc.get(this.z).movel((QBufferedElement) this.xag.get(this.p));
					this.£V5f.£5fd.get(this.z).movel((QBufferedElement) this.dag.get(this.xx));
					this.£V5f.£5fv.get(this.z).eval(this.ççprox);
				}
			}
		}
		this.qRPJ.qLabel(TAG.G9PROV);
	}

//	*****************************************************************************
//	ROUTINE PER L'ESECUZIONE DEL PROGRAMMA AGGIUNTIVO
//	*****************************************************************************
	public void calpgm() {
		// The outputs of V5V5F0_P are cleared before each call, so a message from an earlier agent
		// cannot block the next one.
		this.$v5fms.clear();
		this.$v5ffi.clear();
		this.$v5fcm.clear();
		this.$v5f35.movel("0");
		this.$v5f36.movel("0");
		this.qRPJ.qCall("V5V5F0_P", new QData[]{this.$v5ffu,this.$v5fme,this.$v5fms,this.$v5ffi,this.$v5fcm,this.$v5f35,this.$v5f36,this.v5tdoc,this.v5rdoc,this.ççprox,this.xag.get(this.p),this.xpr.get(this.p),this.xtp.get(this.p)});
	}

	// calcola prezzi lordi e netti e quantità e quantità convertita
	public void elrcww() {

		noresi.clear();

		// Flag 04 of the row is passed again here because the price branch below may skip £v5vf,
		// which also sets it.
		£V5.£v5pds.£v5pr4.movel(v5rdoc.rçfl04);

		// *** prezzo netto e lordo
		if (tipcic.eq("P") && v5rdoc.rçpeff.ne(0)) {
			wwpne.eval(v5rdoc.rçpeff);
			wwplo.eval(v5rdoc.rçpeff);
		} else {

			£Fun.£funfu.movel("CA", true);
			£Fun.£funme.move(RPJProgramSupport.Specials.BLANK);

			£v5vf();

			£V5v.£v5v();

			wwpne.eval(£V5v.£5w.get(6));
			wwplo.eval(£V5v.£5w.get(9));
		}

		// *** quantità in UM di riga
		if (£v5fme.eq("ALL") && v5rdoc.rçfl03.ne("6") //
				|| (£v5fme.eq("NCO") && v5rdoc.rçfl03.ne("6"))//
				|| v5rdoc.rçfl03.eq("7")) {

			// Stored quantities are used for methods ALL and NCO unless rçfl03 is "6", and always
			// when rçfl03 is "7". rçfl06 picks the pair, with pair 1 as the default.
			if (v5rdoc.rçfl06.eq("2")) {
				wwqta.eval(v5rdoc.rçq02v);
				wwqtai.eval(v5rdoc.rçqt02);
			} else if (v5rdoc.rçfl06.eq("3")) {
				wwqta.eval(v5rdoc.rçq03v);
				wwqtai.eval(v5rdoc.rçqt03);
			} else if (v5rdoc.rçfl06.eq("4")) {
				wwqta.eval(v5rdoc.rçq04v);
				wwqtai.eval(v5rdoc.rçqt04);
			} else if (v5rdoc.rçfl06.eq("5")) {
				wwqta.eval(v5rdoc.rçq05v);
				wwqtai.eval(v5rdoc.rçqt05);
			} else {
				wwqta.eval(v5rdoc.rçq01v);
				wwqtai.eval(v5rdoc.rçqt01);
			}

		} else {

			// Otherwise £V5q works out the quantities from the five stored internal quantities
			// (elements 1-5) and converted quantities (elements 11-15).
			£V5.£v5pds.£v5pr3.movel(v5rdoc.rçfl03);
			£V5.£v5pds.£v5plr.movel(v5rdoc.rçlive);
			£V5.£v5pds.£v5pqm.movel(v5rdoc.rçfl06);
			£Fun.£funfu.movel("CA", true);
			£Fun.£funme.move(RPJProgramSupport.Specials.BLANK);
			£V5q.£5q.get(1).eval(v5rdoc.rçqt01);
			£V5q.£5q.get(2).eval(v5rdoc.rçqt02);
			£V5q.£5q.get(3).eval(v5rdoc.rçqt03);
			£V5q.£5q.get(4).eval(v5rdoc.rçqt04);
			£V5q.£5q.get(5).eval(v5rdoc.rçqt05);
			£V5q.£5q.get(11).eval(v5rdoc.rçq01v);
			£V5q.£5q.get(12).eval(v5rdoc.rçq02v);
			£V5q.£5q.get(13).eval(v5rdoc.rçq03v);
			£V5q.£5q.get(14).eval(v5rdoc.rçq04v);
			£V5q.£5q.get(15).eval(v5rdoc.rçq05v);
			£V5.£v5pds.£v5psc.eval(v5rdoc.rçscen);

			£V5q.£v5q();

			if (//
			(£v5fme.eq("ALL") && v5rdoc.rçfl03.eq("6")) //
					|| (£v5fme.eq("NCO") && v5rdoc.rçfl03.eq("6"))) {

				// ALL or NCO with rçfl03 "6" take the larger of converted quantities 1 and 2 with
				// its internal quantity, for example 12 against 10 gives elements 11 and 1. Other
				// methods take elements 16 and 6.
				if (£V5q.£5q.get(11).gt(£V5q.£5q.get(12))) {
					wwqta.eval(£V5q.£5q.get(11));
					wwqtai.eval(£V5q.£5q.get(1));
				} else {
					wwqta.eval(£V5q.£5q.get(12));
					wwqtai.eval(£V5q.£5q.get(2));
				}

			} else {
				wwqta.eval(£V5q.£5q.get(16));
				wwqtai.eval(£V5q.£5q.get(6));
			}

			// For ALLR and NCOR, when both returned quantities are 0 but the row's selected stored
			// quantity is not, nothing is left. noresi then stops elr from valuing the row. Rows
			// with rçfl03 "7" never reach this test.
			if (//
			(£v5fme.eq("ALLR") || £v5fme.eq("NCOR")) //
					&& wwqta.eq(0) && wwqtai.eq(0) //
					&& ((v5rdoc.rçqt01.ne(0) && (v5rdoc.rçfl06.eq("1") || v5rdoc.rçfl06.eq("")) //
					|| v5rdoc.rçqt02.ne(0) && v5rdoc.rçfl06.eq("2") //
					|| v5rdoc.rçqt03.ne(0) && v5rdoc.rçfl06.eq("3") //
					|| v5rdoc.rçqt04.ne(0) && v5rdoc.rçfl06.eq("4") //
					|| v5rdoc.rçqt05.ne(0) && v5rdoc.rçfl06.eq("5")))) {

				noresi.eval("Y");
				return;
			}
		}

		// ## validazione ad hoc con pgm V5QMAST_ + codice
		xxretc.movel(RPJProgramSupport.Specials.BLANKS);
		// Runs only when V5D gives a suffix. The program named V5QMAST_ plus that suffix receives
		// the row and function VAL and returns a code.
		if (v5d$ds.t$v5dj.ne(RPJProgramSupport.Specials.BLANKS)) {
			xxfunz.movel("VAL");
			pgmagg.cat("V5QMAST_", v5d$ds.t$v5dj, true);
			// $s1303 remembers one program name that was not found (message 00211) so it is not
			// called again. Any other error is rethrown.
			if ($s1303.ne(pgmagg)) {
				try {
					qRPJ.qCall(pgmagg.s(), new QData[] { v5rdoc, xxfunz, xxretc });
				} catch (OperatingSystemMessageException e) {
					switch (e.getMessageName()) {
					case "00211":
						$s1303.movel(pgmagg);
						break;
					default:
						throw e;
					}

				}
			}
		}

		// quantità convertita nulla: usa la quantità interna
		if (wwqta.eq(0) || xxretc.eq("INT")) {
			// The same fallback applies when the validation program answered INT.
			wwqta.eval(wwqtai);
		}

		wwpes.eval(0);
		wwvol.eval(0);
		// Only for objects of type AR and when V5D's t$v5dv is set. Weight is internal quantity ×
		// unit weight, for example 10 × 2.5 = 25. When £Iar sets indicator 35, weight and volume
		// stay 0.
		if (v5d$ds.t$v5dv.ne(" ") && v5rdoc.rçtpog.eq("AR")) {

			£Iar.£iarcd.movel(v5rdoc.rçcdog, true);
			£Iar.brarti.açpeso.eval(-1);
			£Iar.brarti.açvolu.eval(-1);
			£Iar.£iar();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				wwpes.eval(wwqtai.qMult(£Iar.brarti.açpeso));
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				wwvol.eval(wwqtai.qMult(£Iar.brarti.açvolu));
			}
		}

		// *** calcolo lordo (ww1iml)

		// se quantità convertita diversa da zero e fatturabile
		if (wwqta.ne(0) && v5rdoc.rçfl29.ne("1")) {

			// For example, gross price 12.50 × quantity 4 = 50.00. With rçfl29 "1" or a zero
			// quantity, the value is the unit price itself.
			£G51.£g51va.eval(wwplo.qMult(wwqta));

		} else {
			£G51.£g51va.eval(wwplo);
		}
		// £G51 gets the value with the document currency, field 4 and 5 of val$ds and the carried
		// remainder difarr_lor. The value and remainder it returns are kept.
		£G51.£g51vl.movel($5tdoc.tçvalu);
		£G51.£g51da.movel(val$ds.t$val4);
		£G51.£g51ta.movel(val$ds.t$val5);
		£G51.£g51ar.eval(difarr_lor);
		£G51.£g51();
		difarr_lor.eval(£G51.£g51ar);
		ww1iml.eval(£G51.£g51va);

		// *** caclolo netto (ww1im)

		// se quantità convertita diversa da zero e fatturabile
		if (wwqta.ne(0) && v5rdoc.rçfl29.ne("1")) {

			£G51.£g51va.eval(wwpne.qMult(wwqta));

		} else {
			£G51.£g51va.eval(wwpne);
		}

		// For rçfl03 "7", ric_val_7 may reduce £g51va, and the net price, before the net value is
		// finished.
		if (v5rdoc.rçfl03.eq("7")) {
			ric_val_7();
		}
		£G51.£g51vl.movel($5tdoc.tçvalu);
		£G51.£g51da.movel(val$ds.t$val4);
		£G51.£g51ta.movel(val$ds.t$val5);
		£G51.£g51ar.eval(difarr);
		£G51.£g51();
		difarr.eval(£G51.£g51ar);
		ww1im.eval(£G51.£g51va);
		// ww0im keeps this net value before the gift step below may change ww1im.
		ww0im.eval(£G51.£g51va);

		// *** calcolo valore riferito al lordo
		if ((//
		(£v5fme.eq("ALLR") || £v5fme.eq("NCOR")) //
				&& v5rdoc.rçfl03.eq("7") //
				&& wwpne.ne(0) && wwplo.ne(0))) {

			// For residual methods on rçfl03 "7" rows, the gross value follows the net value in
			// the price ratio. For example, net 80 with prices 12 gross and 10 net gives gross 96.
			if (ww1im.eq(0)) {
				ww1iml.eval(0);
			} else if (wwpne.eq(wwplo)) {
				ww1iml.eval(ww1im);
			} else {

				£G51.£g51va.eval(ww1im.d() * wwplo.d() / wwpne.d(), false, true);
				£G51.£g51vl.movel($5tdoc.tçvalu);
				£G51.£g51da.movel(val$ds.t$val4);
				£G51.£g51ta.movel(val$ds.t$val5);
				£G51.£g51ar.eval(difarr_lor);
				£G51.£g51();
				difarr_lor.eval(£G51.£g51ar);
				ww1iml.eval(£G51.£g51va);
			}
		}

		// assoggettamento IVA di testata se assente in riga
		if (v5rdoc.rçcasi.eq(RPJProgramSupport.Specials.BLANKS)) {
			// This writes into the row parameter, so the caller also receives the header's code in
			// the row.
			v5rdoc.rçcasi.movel($5tdoc.tçcasi,true);
		}

		£Rites.£ritel.movel(v5rdoc.rçcasi, true);

		tbiva();

		$$alit.eval(0);
		// A gift row with VAT has a value that includes the VAT, so the taxable part is taken back
		// out. For example, 122.00 at 22% with no secondary rate gives 100.00.
		if (v5rdoc.rçfl29.eq("2")) { // Omaggio imponibile
			if (xxflagiva2.ne(RPJProgramSupport.Specials.BLANKS)) {

				savtabiva.eval(iva$ds);
				iva$ds.eval(dsiva2);
				$$alit.eval(iva$ds.t$aliq);
				iva$ds.eval(savtabiva);
			}
			£G51.£g51va.eval((ww1im.d() * 100) / (100 + iva$ds.t$aliq.i() + $$alit.i()), true);
			£G51.£g51vl.movel($5tdoc.tçvalu);
			£G51.£g51da.movel(val$ds.t$val4);
			£G51.£g51ta.movel(val$ds.t$val5);
			£G51.£g51ar.eval(0);
			£G51.£g51();
			ww1im.eval(£G51.£g51va);

			// ricalcolo iva senza aliquota IVA 2
			impon.eval(ww1im);
			// $$impo is the tax at the secondary rate. ww0tx is what remains of ww0im after that
			// tax and the taxable, for example 122 − 0 − 100 = 22.
			aliqu.eval($$alit);
			caliva();
			$$impo.eval(tassa);
			impon.eval(ww1im);
			aliqu.eval(iva$ds.t$aliq);
			caliva();
			ww0tx.eval(tassa);
			ww0tx.eval(ww0im.qMinus($$impo).qMinus(ww1im));

		}

		// *** save record iva
		if (xxflagiva2.ne(RPJProgramSupport.Specials.BLANKS)) {
			// The row's secondary data is kept apart, because later tbiva calls for expenses
			// overwrite dsiva2.
			dsiva2r.eval(dsiva2);
			r2hiva2.movel("1");
			r2hcasi.movel(xxcasi2);
			r2h£iva.movel(x2£iva);
		} else {
			r2hiva2.clear();
			dsiva2r.clear();
			r2hcasi.clear();
			r2h£iva.clear();

		}

		// When the header's code has t$ivaa set and the row's code does not, the line uses the
		// header code with rate and tax 0. When only the header's t$iva5 is set, the line uses the
		// header code and rate. Otherwise it uses the row's own code and rate.
		if (thivaa.ne(" ") && iva$ds.t$ivaa.eq(" ")) {
			ww3as.movel(thcasi);
			ww3de.movel(th£iva);
			ww3al.eval(0);
			ww3iv.eval(0);
		} else {
			if (thiva5.ne(" ") && iva$ds.t$ivaa.eq(" ")) {
				ww3as.movel(thcasi);
				ww3de.movel(th£iva);
				ww3al.eval(thaliq);
			} else {
				ww3as.movel(v5rdoc.rçcasi);
				ww3de.movel(xx£iva);
				ww3al.eval(iva$ds.t$aliq);
			}
			// rçfl19 "1" has no tax, and gift rows use the VAT already split out. Otherwise tax is
			// value × rate / 100, for example 100.00 × 22 / 100 = 22.00.
			if (v5rdoc.rçfl19.eq("1")) {
				ww3iv.eval(0);
			} else if (v5rdoc.rçfl29.eq("2")) {
				ww3iv.eval(ww0im.qMinus(ww1im));
			} else {
				nnn216.eval(ww1im.qMult(ww3al));
				ww3iv.eval(nnn216.qDiv(100));
			}
		}

		// se non thivaa - tabella
		if (thivaa.eq(RPJProgramSupport.Specials.BLANKS)) {

			// A secondary line is built only when the header's t$ivaa is blank and either the
			// header or the row has a secondary code.
			if (t2hiva2.ne(RPJProgramSupport.Specials.BLANKS) || r2hiva2.ne(RPJProgramSupport.Specials.BLANKS)) {
				// save tabella iva aperta con iva principale nei testi
				savtabiva.eval(iva$ds);
				// se testata doppio tab.iva - riga senza secondo
				if (t2hiva2.ne(RPJProgramSupport.Specials.BLANKS) && r2hiva2.eq(" ")) {
					// The header's secondary entry is used only when the row has none; otherwise
					// the row's secondary entry is used.
					iva$ds.eval(dsiva2t);
					xxcasi2.eval(t2hcasi);
					x2£iva.eval(t2h£iva);
				} else {
					iva$ds.eval(dsiva2r);
					xxcasi2.eval(r2hcasi);
					x2£iva.eval(r2h£iva);
				}

				w2w1im.eval(ww1im);
				w2w3as.movel(xxcasi2);
				w2w3de.movel(x2£iva);
				w2w3al.eval(iva$ds.t$aliq);

				if (v5rdoc.rçfl19.eq("1")) {

					w2w3iv.eval(0);

				} else {
					// For example, 100.00 at a secondary rate of 4 gives 4.00.
					nnn216.eval(w2w1im.qMult(w2w3al));
					w2w3iv.eval(nnn216.qDiv(100));
				}
				iva$ds.eval(savtabiva);
			} else {
				w2w3as.clear();
				w2w3de.clear();
				w2w3al.clear();
				w2w3iv.clear();
				w2w1im.clear();

			}
		} else {

			w2w3as.clear();
			w2w3de.clear();
			w2w3al.clear();
			w2w3iv.clear();
			w2w1im.clear();

		}

		// The $5 arrays start blank for each row, so the accounts of the previous row are not
		// reused.
		$5co.clear();
		$5de.clear();
		$5da.clear();
		$5im.clear();

		// No account is built for methods NCO/NCOR, for a zero value, or for rçfl19 1, 8 or 0.
		if (£v5fme.eq("NCO") || £v5fme.eq("NCOR") || ww1im.eq(0) || v5rdoc.rçfl19.eq("1") //
				|| v5rdoc.rçfl19.eq("8") || v5rdoc.rçfl19.eq("0")) {

			ww5co.clear();
			ww5de.clear();
			ww5da.clear();

		} else {

			// ## dettaglio rapporto di costo/ricavo

			// chiave del codice sortito dalla contropartita
			ww5co.clear();

			// descrizione del rapporto di costo/ricavo
			ww5de.clear();

			// The row's own account is used when £Dec finds it as type CO.
			if (v5rdoc.rçcont.ne(RPJProgramSupport.Specials.BLANKS)) {
				£Dec.£deccd.movel(v5rdoc.rçcont, true);
				£Dec.£dectp.movel("CO", true);
				£Dec.£decpa.movel(RPJProgramSupport.Specials.BLANKS);
				£Dec.£dec();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					ww5co.movel(v5rdoc.rçcont, true);
				}
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					ww5de.movel(£Dec.£decde, true);
				}
			}

			// ## se contropartita non valida sortire il conto di costo
			if (ww5co.eq(RPJProgramSupport.Specials.BLANKS)) {

				// Otherwise £G03 (method RD) picks the account from document type, model, row
				// type, object and subject. When it fails, the ERR_RIGA text becomes the account
				// code, so the error stays visible in the account list.
				£G03.£g03fu.movel("01", true);
				£G03.£g03me.movel("RD", true);
				£G03.£g03da.movel(daav3);

				£G03.£g03p1.movel($5tdoc.tçtdoc, true);
				£G03.£g03p2.movel($5tdoc.tçtmod, true);
				£G03.£g03p3.movel(v5rdoc.rçtrig, true);
				£G03.£g03tp.movel(v5rdoc.rçtpog, true);
				£G03.£g03og.movel(v5rdoc.rçcdog, true);
				£G03.£g03tc.movel($5tdoc.tçtcdf, true);
				£G03.£g03cn.movel($5tdoc.tçcodf, true);
				£G03.£g03();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					ww5co.movel(txt.get(1), true); // ## ERR_RIGA
					ww5de.move(RPJProgramSupport.Specials.BLANK);
				} else {
					ww5co.movel(£G03.£g03c1);
					ww5de.movel(£G03.£g03dp);
				}
			}

			// Row accounts take side daavc, set by tbv5a.
			ww5da.movel(daavc);

			if (v51$ds.t$v51x.eq("1")) { // rilevazione colonne costi

				// chiave del codice relativo alla col
				$5co.get(1).eval(ww5co);

				$5de.get(1).eval(ww5de);
				$5da.get(1).eval(ww5da);

				// imponibile riga
				$5im.get(1).eval(ww1im);

				// V5V5F0_C receives the arrays with only element 1 filled. Elements 2 to 5 are
				// read back by elrvri and elrtot after the call.
				qRPJ.qCall("V5V5F0_C",
						new QData[] { v5tdoc, v5rdoc, ww1im, $5co, $5de, $5da, $5im });
			}
		}
	}

	// Ricalcolo del valore riga tramite V5V5F0_FT, se il valore restituito supera quantita' x prezzo
	public void ric_val_6() {
		// For ALLR and NCOR the value is simply quantity × net price. Otherwise V5V5F0_FT returns
		// a value for the row, and if it exceeds quantity × price the price is raised to match: a
		// value of 120 on 10 × 11 = 110 gives price 12.
		if (£v5fme.eq("ALLR") || £v5fme.eq("NCOR")) {
			£G51.£g51va.eval(wwqta.qMult(wwpne));
		} else {
			x$tdoc.eval(v5rdoc.rçtdoc);
			x$ndoc.eval(v5rdoc.rçndoc);
			x$nrig.eval(v5rdoc.rçnrig);
			x$valo.eval(0);
			qRPJ.qCall("V5V5F0_FT", new QData[] { x$tdoc, x$ndoc, x$nrig, x$valo });
			nnn216.eval(wwqta.qMult(wwpne));
			if (x$valo.gt(nnn216)) {
				if (wwqta.ne(0)) {
					wwpne.eval(x$valo.qDiv(wwqta));
				} else {
					wwpne.eval(x$valo);
				}
				£G51.£g51va.eval(x$valo);
			}
		}
	}

	// Riduce il valore riga del valore restituito da V5V5F0_FT e ricalcola il prezzo (arrotondato)
	public void ric_val_7() {
		// Acts only for ALLR and NCOR and a positive value from V5V5F0_FT. A value larger than the
		// current one zeroes it; otherwise it is subtracted and the price recomputed, for example
		// 100 − 30 = 70 over quantity 7 gives price 10.
		if (£v5fme.eq("ALLR") || £v5fme.eq("NCOR")) {
			x$tdoc.eval(v5rdoc.rçtdoc);
			x$ndoc.eval(v5rdoc.rçndoc);
			x$nrig.eval(v5rdoc.rçnrig);
			x$valo.eval(0);
			qRPJ.qCall("V5V5F0_FT", new QData[] { x$tdoc, x$ndoc, x$nrig, x$valo });
			if (x$valo.gt(0)) {
				if (x$valo.gt(£G51.£g51va)) {
					£G51.£g51va.eval(0);
				} else {
					£G51.£g51va.minus(x$valo);
					if (wwqta.gt(0)) {
						wwpne.eval(£G51.£g51va.qDiv(wwqta), true);
					} else {
						wwpne.eval(£G51.£g51va, true);
					}
				}
			}
		}
	}

	// Carica valori, descrizioni e conti di riepilogo nelle schiere della £V5F
	public void elrvri() {
		// Fills the per-row output: values 1 net, 2 tax, 3 quantity, 4 net price, 5 weight, 6
		// volume, 11 gross and 12 gross price, each with its label, plus codes 1 account, 2 VAT
		// code and 3 side. prov runs afterwards and writes agents into elements 7 to 10.
		£V5f.£5fv.get(1).eval(ww1im);
		£V5f.£5fw.get(1).movel(txtt.get(5));

		£V5f.£5fv.get(2).eval(ww3iv);
		£V5f.£5fw.get(2).movel(txt3.get(4));

		£V5f.£5fv.get(3).eval(wwqta);
		£V5f.£5fw.get(3).movel(txtt.get(10));

		£V5f.£5fv.get(4).eval(wwpne);
		£V5f.£5fw.get(4).movel(int_.get(2));

		£V5f.£5fv.get(5).eval(wwpes);
		£V5f.£5fw.get(5).movel(txtt.get(8));

		£V5f.£5fv.get(6).eval(wwvol);
		£V5f.£5fw.get(6).movel(txtt.get(9));

		£V5f.£5fv.get(11).eval(ww1iml);
		£V5f.£5fw.get(11).movel(int_.get(26));

		£V5f.£5fv.get(12).eval(wwplo);
		£V5f.£5fw.get(12).movel(int_.get(27));

		£V5f.£5fc.get(1).movel(ww5co);
		£V5f.£5fd.get(1).movel(ww5de);

		£V5f.£5fc.get(2).movel(ww3as);
		£V5f.£5fd.get(2).movel(ww3de);

		// The side is shown with the Dare/Avere labels joined by "/".
		if (ww5da.ne(RPJProgramSupport.Specials.BLANK)) {
			£V5f.£5fc.get(3).movel(ww5da);
			£V5f.£5fd.get(3).cat(txt5.get(3), "/", 0);
			£V5f.£5fd.get(3).cat(txt5.get(4));
		}

		// The secondary tax is added into the same tax element, so element 2 is the row's total
		// tax.
		if (t2hiva2.ne(RPJProgramSupport.Specials.BLANKS) || r2hiva2.ne(RPJProgramSupport.Specials.BLANKS)) {
			£V5f.£5fv.get(2).plus(w2w3iv);
		}

		// Conti contabili aggiuntivi (elementi 2..5)
		if (v51$ds.t$v51x.eq("1")) {

			// The extra accounts occupy code/description pairs 4-5, 6-7, 8-9 and 10.
			£V5f.£5fc.get(4).movel($5co.get(2));
			£V5f.£5fd.get(4).movel($5de.get(2));
			if ($5da.get(2).ne(RPJProgramSupport.Specials.BLANK)) {
				£V5f.£5fc.get(5).movel($5da.get(2));
				£V5f.£5fd.get(5).cat(txt5.get(3), "/", 0);
				£V5f.£5fd.get(5).cat(txt5.get(4));
			}

			£V5f.£5fc.get(6).movel($5co.get(3));
			£V5f.£5fd.get(6).movel($5de.get(3));
			if ($5da.get(3).ne(RPJProgramSupport.Specials.BLANK)) {
				£V5f.£5fc.get(7).movel($5da.get(3));
				£V5f.£5fd.get(7).cat(txt5.get(3), "/", 0);
				£V5f.£5fd.get(7).cat(txt5.get(4));
			}

			£V5f.£5fc.get(8).movel($5co.get(4));
			£V5f.£5fd.get(8).movel($5de.get(4));
			if ($5da.get(4).ne(RPJProgramSupport.Specials.BLANK)) {
				£V5f.£5fc.get(9).movel($5da.get(4));
				£V5f.£5fd.get(9).cat(txt5.get(3), "/", 0);
				£V5f.£5fd.get(9).cat(txt5.get(4));
			}

			£V5f.£5fc.get(10).movel($5co.get(5));
		}

	}

	// Accumulo totali, tasse e conti contabili della riga
	public void elrtot() {

		// $$irip on makes mtax record the row's VAT codes for the expense split that findoc
		// performs.
		$$irip.eval(RPJProgramSupport.Specials.ON);
		xxiva2.clear();

		// The row value goes to one total by rçfl19: blank, 4, 5, 6 to net goods (2); 2, 3 to
		// expenses (3); 1, 7, 8, A to gifts (7), with 7 also in 11 and A also in 15; 0 to 12.
		if (v5rdoc.rçfl19.eq(" ") || v5rdoc.rçfl19.eq("4") || v5rdoc.rçfl19.eq("5") || v5rdoc.rçfl19.eq("6")) {
			i1d.get(2).plus(ww1im);
		} else if (v5rdoc.rçfl19.eq("2") || v5rdoc.rçfl19.eq("3")) {
			i1d.get(3).plus(ww1im);
		} else if (v5rdoc.rçfl19.eq("1") || v5rdoc.rçfl19.eq("7") || v5rdoc.rçfl19.eq("8") || v5rdoc.rçfl19.eq("A")) {
			i1d.get(7).plus(ww1im);
			if (v5rdoc.rçfl19.eq("7")) {
				i1d.get(11).plus(ww1im);
			}
			if (v5rdoc.rçfl19.eq("A")) {
				i1d.get(15).plus(ww1im);
			}
		}
		if (v5rdoc.rçfl19.eq("0")) {
			i1d.get(12).plus(ww1im);
		}

		i1d.get(8).plus(wwpes);
		i1d.get(9).plus(wwvol);
		i1d.get(10).plus(wwqta);

		// The same buckets for the group totals, where net goods also add the gross value into 16.
		if (v5rdoc.rçfl19.eq(" ") || v5rdoc.rçfl19.eq("4") || v5rdoc.rçfl19.eq("5") || v5rdoc.rçfl19.eq("6")) {
			im1.get(2).plus(ww1im);
			im1.get(16).plus(ww1iml);
		} else if (v5rdoc.rçfl19.eq("2") || v5rdoc.rçfl19.eq("3")) {
			im1.get(3).plus(ww1im);
		} else if (v5rdoc.rçfl19.eq("1") || v5rdoc.rçfl19.eq("7") || v5rdoc.rçfl19.eq("8") || v5rdoc.rçfl19.eq("A")) {
			im1.get(7).plus(ww1im);
			if (v5rdoc.rçfl19.eq("7")) {
				im1.get(11).plus(ww1im);
			}
			if (v5rdoc.rçfl19.eq("A")) {
				im1.get(15).plus(ww1im);
			}
		}
		if (v5rdoc.rçfl19.eq("0")) {
			im1.get(12).plus(ww1im);
		}

		im1.get(8).plus(wwpes);
		im1.get(9).plus(wwvol);
		im1.get(10).plus(wwqta);

		// A tax line is posted for every non-zero row except rçfl19 1 and 8.
		if (ww1im.ne(0) && v5rdoc.rçfl19.ne("1") && v5rdoc.rçfl19.ne("8")) {
			mtaxas.movel(ww3as);
			mtaxde.movel(ww3de);
			mtaxal.eval(ww3al);
			mtaxim.eval(ww1im);
			// Gift rows post the value including VAT as taxable, with the contained VAT in it3 and
			// the remaining tax in ii3. fingru and findoc later take the VAT back out.
			if (v5rdoc.rçfl29.eq("2")) {
				mtaxalt.eval($$alit);
				mtaxim.eval(ww0im);
				mtaxit.eval(ww0im.qMinus(ww1im));
				mtaxiv.eval(ww0tx);
			}
			flag19.eval(v5rdoc.rçfl19);
			flag29.eval(v5rdoc.rçfl29);

			mtax();

			// For rçfl19 "A", mtax leaves the line fields set, so mtax2 posts the same line in the
			// o-tables under the key mtax built.
			if (v5rdoc.rçfl19.eq("A")) {
				mtax2();
			}
		}
		// xxiva2 makes mtax add this taxable to im3s/i3ds as well, and fingru and findoc subtract
		// those from the taxable total so it is not counted twice.
		if (t2hiva2.ne(RPJProgramSupport.Specials.BLANKS) || r2hiva2.ne(RPJProgramSupport.Specials.BLANKS)) {
			xxiva2.eval("1");
			mtaxas.movel(w2w3as);
			mtaxde.movel(w2w3de);
			mtaxal.eval(w2w3al);
			mtaxim.eval(w2w1im);
			flag19.eval(v5rdoc.rçfl19);
			mtax();
		}

		// Registrazione conti: fino a 5 conti dalle schiere, altrimenti il conto singolo
		if (v51$ds.t$v51x.eq("1")) {
			// The account code is the 15-character account followed by the VAT code. The same
			// account under two VAT codes therefore stays separate unless V51 t$v51ç is "1".
			$c.eval(1);
			while (qRPJ.qRunnable() && $c.le(5) && !$5co.get($c).eq("")) {
				mconco.eval(new StringBuilder($5co.get($c).s()).append(ww3as.s()).toString());
				mconde.eval($5de.get($c));
				mconda.eval($5da.get($c));
				mcontr.eval("M ");
				$ww1im.eval($5im.get($c));
				gescon();
				$c.plus(1);
			}
		} else {
			// The single account is posted only when the row has one.
			if (ww5co.ne(RPJProgramSupport.Specials.BLANK)) {
				mconco.cat(ww5co, ww3as);
				mconde.movel(ww5de);
				mconda.movel(ww5da);
				mcontr.movel("M ");
				$ww1im.eval(ww1im);
				gescon();
			}
		}
		$$irip.eval(RPJProgramSupport.Specials.OFF);
	}

	public void gescon() {
		// The split arrays start empty. Without V5V5F0_A the posting is a single element carrying
		// the row's analysis codes allowed by the level.
		ani.clear();
		anq.clear();
		an1.clear();
		an2.clear();
		an3.clear();
		an4.clear();
		an5.clear();
		an6.clear();

		ani.get(1).eval($ww1im);
		// the analysis level decides which dimensions of the row are carried over
		if (£$ldc.eq("1") || £$ldc.eq("3") || £$ldc.eq("4") || £$ldc.eq("6")) {
			an1.get(1).movel(v5rdoc.rçcric);
		}
		if (£$ldc.eq("2") || £$ldc.eq("3") || £$ldc.eq("5") || £$ldc.eq("6")) {
			an2.get(1).movel(v5rdoc.rçcomm);
		}
		if (£$ldc.eq("4") || £$ldc.eq("5") || £$ldc.eq("6") || £$ldc.eq("7")) {
			an3.get(1).movel(v5rdoc.rçvods);
		}
		// Level A replaces the whole split with the one returned by V5V5F0_A.
		if (£$ldc.eq("A")) {
			gesana();
		}
		mconda_sav.movel(mconda);
		$a.eval(1);
		// Each split element is posted. The loop stops at the first zero amount or after xxnele
		// elements.
		while (qRPJ.qRunnable() && $a.le(xxnele) && !ani.get($a).eq(0)) {
			mconda.eval(mconda_sav);
			mconim.eval(ani.get($a));
			mconqa.eval(anq.get($a));
			mconri.eval(an1.get($a));
			mconcm.eval(an2.get($a));
			mconvs.eval(an3.get($a));
			mcond4.eval(an4.get($a));
			mcond5.eval(an5.get($a));
			mcond6.eval(an6.get($a));
			mcon();
			$a.plus(1);
		}
		mconda.eval(mconda_sav);
		// contra entry with inverted sign
		if (v5rdoc.rçfl19.eq("7") || v5rdoc.rçfl19.eq("A")) {
			// Rows with rçfl19 7 or A get an opposite posting. For example, $ww1im 50 on side A is
			// posted again as −50, which mcon turns into 50 on side D.
			mconim.eval($ww1im.qMult(-1));
			if ($ww1im.lt(0)) {
				if (mconda.eq("D")) {
					mconda.movel("A");
				} else {
					mconda.movel("D");
				}
			}
			$conco.movel(mconco);
			// $conas keeps the rightmost five characters, the VAT code, so they can be put back
			// after the contra posting.
			$conas.move(mconco);
			$conde.movel(mconde);
			// With t$v514 set, £G03 method SA may supply a different account for the contra
			// posting, and level A then asks V5V5F0_A again for that account.
			if (v51$ds.t$v514.ne(" ")) {
				£G03.£g03fu.movel("01", true);
				£G03.£g03me.movel("SA", true);
				£G03.£g03da.movel(mconda);
				£G03.£g03p1.movel(RPJProgramSupport.Specials.BLANKS, true);
				£G03.£g03p2.movel(RPJProgramSupport.Specials.BLANKS, true);
				£G03.£g03p3.movel(RPJProgramSupport.Specials.BLANKS, true);
				£G03.£g03tp.movel(v5rdoc.rçtpog, true);
				£G03.£g03og.movel(v5rdoc.rçcdog, true);
				£G03.£g03tc.movel($5tdoc.tçtcdf, true);
				£G03.£g03cn.movel($5tdoc.tçcodf, true);
				£G03.£g03();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
						&& £G03.£g03c1.ne(RPJProgramSupport.Specials.BLANKS)) {
					mconco.movel(£G03.£g03c1, true);
					mconde.movel(£G03.£g03dp, true);
				}
				if (mconco.ne($conco) && £$ldc.eq("A")) {
					gesana();
				}
			}
			mconda_sav.movel(mconda);
			// Negating the whole split posts each element on the other side.
			ani.eval(ani.qMult(-1));
			$a.eval(1);
			while (qRPJ.qRunnable() && $a.le(xxnele) && !ani.get($a).eq(0)) {
				mconda.eval(mconda_sav);
				mconim.eval(ani.get($a));
				mconqa.eval(anq.get($a));
				mconri.eval(an1.get($a));
				mconcm.eval(an2.get($a));
				mconvs.eval(an3.get($a));
				mcond4.eval(an4.get($a));
				mcond5.eval(an5.get($a));
				mcond6.eval(an6.get($a));
				mcon();
				$a.plus(1);
			}
			mconda.eval(mconda_sav);
			mconco.movel($conco);
			mconco.move($conas);
			mconde.movel($conde);
		}
		// The analysis fields are cleared so the next posting does not inherit them.
		mconri.clear();
		mconcm.clear();
		mconvs.clear();
		mcond4.clear();
		mcond5.clear();
		mcond6.clear();
		mconqa.clear();
	}

	public void fin() {
		// Closes the last document if it had rows, then finishes the group totals (fingru with
		// GDO) and reports them to £G04 with function FIN. It runs fingru again with ADO and
		// builds the accounts unless NCO/NCOR switched them off.
		if (ynrig.eq("Y")) {
			sstdoc.movel(v5tdoc);
			v5tdoc.movel($5tdoc);
			findoc();
			v5tdoc.movel(sstdoc);
		}
		£G04.£g04me.movel("GDO", true);
		fingru();
		£G04.£g04fu.movel("FIN", true);
		£G04.£g04me.movel("GDO", true);
		£G04.£04c.eval(im1);
		£G04.£04i.eval(im3);
		£G04.£04a.eval(as3);
		£G04.£g04();

		£G04.£g04me.movel("ADO", true);
		fingru();
		if (yncon.eq("Y")) {
			fgrcon();
		}
	}

	public void findoc() {
		// The document's VAT codes are checked in table IVA. Codes with t$iva1 "1" lose their
		// amount, and the list is then compacted to the non-zero ones.
		savtabiva.eval(iva$ds);
		$siml.eval($sim);
		$sasl.eval($sas);

		// drop the amounts whose VAT code is flagged as excluded
		$sy.eval(1);
		while (qRPJ.qRunnable() && $sy.le($si)) {
			£Rites.£ritst.eval("IVA");
			£Rites.£ritel.eval($sasl.get($sy));
			£Rites.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				iva$ds.clear();
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				iva$ds.eval(£Rites.£ritli);
			}
			if (iva$ds.t$iva1.eq("1")) {
				$siml.get($sy).eval(0);
			}
			$sy.plus(1);
		}
		iva$ds.eval(savtabiva);
		$sim.eval(0);
		$sas.eval("");
		$sx.eval($si);
		$si.eval(0);
		// compact the remaining non-zero amounts
		$sy.eval(1);
		while (qRPJ.qRunnable() && $sy.le($sx)) {
			if ($siml.get($sy).ne(0)) {
				$si.eval($si.i() + 1);
				$sim.get($si).eval($siml.get($sy));
				$sas.get($si).eval($sasl.get($sy));
			}
			$sy.plus(1);
		}
		$$irip.eval(RPJProgramSupport.Specials.ON);
		// Each code gets its share of the total: 300 and 100 give 0.75 and 0.25. A zero total, a
		// share above 1 (possible with mixed signs) or an error sets $si to 0, which turns the
		// expense split off.
		$$tsim.eval($sim.qXfoot());
		// share of each amount on the total
		$sy.eval(1);
		while (qRPJ.qRunnable() && $sy.le($si)) {
			if ($$tsim.eq(0)) {
				$si.eval(0);
				break;
			}
			try {
				$spe.get($sy).eval($sim.get($sy).d() / $$tsim.d(), true);
				if ($spe.get($sy).gt(1)) {
					$si.eval(0);
					break;
				}
			} catch (OperatingSystemMessageException e) {
				String messageName = e.getMessageName();
				switch (messageName) {
				default:
					$si.eval(0);
					break;
				}
			}
			$sy.plus(1);
		}
		// Repeats until calspe ends on a £G04 message. calspe returns early after each split
		// expense, and the totals are recomputed here before it resumes the scan.
		do {
			// The taxable total is the sum of i3d, net of i3ds.
			i1d.get(5).eval(i3d.qXfoot().qMinus(i3ds.qXfoot()));
			i1d.get(4).eval(0);
			j.eval(1);
			while (qRPJ.qRunnable() && j.le(jt3)) {
				impon.eval(i3d.get(j));
				aliqu.eval(al3.get(j));
				// Keys with "2" in position 6 are gift lines. Their tax is the line tax already
				// known, and the VAT contained in the values is removed from the taxable.
				if (as3t.get(j).qSubst(6, 1).eq("2")) {
					tassa.eval(i3i.get(j));
					i3d.get(j).minus(i3t.get(j));
					i1d.get(5).eval(i3d.qXfoot().qMinus(i3ds.qXfoot()));
				} else {
					caliva();
				}
				i1d.get(4).plus(tassa);
				j.plus(1);
			}
			i1d.get(14).eval(0);
			j.eval(1);
			while (qRPJ.qRunnable() && j.le(ojt3)) {
				impon.eval(oi3d.get(j));
				aliqu.eval(oal3.get(j));
				tassa.clear();
				caliva();
				i1d.get(14).plus(tassa);
				j.plus(1);
			}
			// Document total = taxable + tax, less totals 11, 15, 12 and 14. For example, 100 + 22
			// with nothing to subtract gives 122.
			i1d.get(1).eval(i1d.get(5).qPlus(i1d.get(4)));
			i1d.get(1).minus(i1d.get(11));
			i1d.get(1).minus(i1d.get(15));
			i1d.get(1).minus(i1d.get(12));
			i1d.get(1).minus(i1d.get(14));
			// calspe works on the document tables while £g04me is SDO.
			£G04.£g04me.movel("SDO", true);
			£G04.£04c.eval(i1d);
			£G04.£04i.eval(i3d);
			£G04.£04a.eval(as3);
			calspe();
			if (qRPJ.qRunnable() && £G04.£g04ms.ne(RPJProgramSupport.Specials.BLANK)) {
				break;
			}
		} while (true);
		$$irip.eval(RPJProgramSupport.Specials.OFF);
	}

	public void fingru() {
		do {
			im1.get(5).eval(im3.qXfoot().qMinus(im3s.qXfoot()));
			im1.get(4).eval(0);
			j.eval(1);
			while (qRPJ.qRunnable() && j.le(jt3)) {
				// A tax already in iv3 is kept. mtax and calspe reset it to 0 when the line
				// changes, so only changed lines are recomputed.
				if (iv3.get(j).ne(0)) {
					tassa.eval(iv3.get(j));
				} else {
					aliqu.eval(al3.get(j));
					impon.eval(im3.get(j));
					// Position 6 is blanked on the first pass, so the contained VAT is removed
					// from the taxable only once even when the loop repeats.
					if (as3t.get(j).qSubst(6, 1).eq("2")) {
						as3t.get(j).qSubst(6, 1).eval("");
						tassa.eval(ii3.get(j));
						im3.get(j).minus(it3.get(j));
						im1.get(5).eval(im3.qXfoot().qMinus(im3s.qXfoot()));
					} else {
						caliva();
					}
				}
				iv3.get(j).eval(tassa);
				im1.get(4).plus(tassa);
				j.plus(1);
			}
			im1.get(14).eval(0);
			j.eval(1);
			while (qRPJ.qRunnable() && j.le(ojt3)) {
				impon.eval(oim3.get(j));
				aliqu.eval(oal3.get(j));
				if (oas3t.get(j).qSubst(6, 1).eq("2")) {
					tassa.eval(oii3.get(j));
				} else {
					tassa.clear();
					caliva();
				}
				oiv3.get(j).eval(tassa);
				im1.get(14).plus(tassa);
				j.plus(1);
			}
			// Group total = taxable + tax, less totals 11, 15, 12 and 14, plus the U-type expenses
			// in 13.
			im1.get(1).eval(im1.get(5).qPlus(im1.get(4)));
			im1.get(1).minus(im1.get(11));
			im1.get(1).minus(im1.get(15));
			im1.get(1).minus(im1.get(12));
			im1.get(1).minus(im1.get(14));
			im1.get(1).plus(im1.get(13));
			£G04.£04c.eval(im1);
			£G04.£04i.eval(im3);
			£G04.£04a.eval(as3);
			calspe();
			if (qRPJ.qRunnable() && £G04.£g04ms.ne(RPJProgramSupport.Specials.BLANK)) {
				break;
			}
		} while (true);
	}

  public void fgrcon() {
    // * fgrcon - Crea conti economici (m) da adg
    if (specon.ne(RPJProgramSupport.Specials.BLANKS)) {
      // calcpercm runs only when some expense has a split type, to prepare the shares of the M
      // accounts.
      calcpercm();
    }
    j.eval(1);
    while (qRPJ.qRunnable() && j.le(jt4)) {
      // Each non-zero expense becomes one account, or several for a split type.
      if (im4.get(j).ne(0)) {
        if (tc4.get(j).eq(RPJProgramSupport.Specials.BLANKS)) {
          // *  CREO IL CONTO PER LE SPESE NON ESENTI IVA
          £G03.£g03fu.movel("01", true);
          £G03.£g03me.movel("SP", true);
          £G03.£g03da.movel(daav3);
          £G03.£g03p1.movel(sp4.get(j), true);
          £G03.£g03tc.movel($5tdoc.tçtcdf, true);
          £G03.£g03cn.movel($5tdoc.tçcodf, true);
          £G03.£g03();
          if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
            // *         Causale vuota! - Errore
            mconco.movel(txt.get(2), true);
            mconde.move(RPJProgramSupport.Specials.BLANK);
          } else {
            mconco.movel(£G03.£g03c1);
            // The expense's VAT code goes into the last five characters of the account code.
            mconco.move(as4.get(j));
            mconde.movel(£G03.£g03dp);
          }
          mconda.move(daavc);
          mcontr.movel("M ");
          ani.clear();
          anq.clear();
          an1.clear();
          an2.clear();
          an3.clear();
          an4.clear();
          an5.clear();
          an6.clear();
          ani.get(1).eval(im4.get(j));
          // * ANALISI 1, CENTRO DI RICAVO
          if (£$ldc.eq("1") || £$ldc.eq("3") || £$ldc.eq("4") || £$ldc.eq("6")) {
            an1.get(1).movel($5tdoc.tçcric);
          }
          // * ANALISI 2, COMMESSA
          if (£$ldc.eq("2") || £$ldc.eq("3") || £$ldc.eq("5") || £$ldc.eq("6")) {
            an2.get(1).movel($5tdoc.tçcomm);
          }
          if (£$ldc.eq("A")) {
            // *  IMPUTAMENTO AUTOMATICO !!!
            // * utile per far prendere alla contabilizzazione del conto economico le analisi automaticamente
            v5rdoc_s.eval(v5rdoc);
            v5rdoc.clear();
            gesana();
            v5rdoc.eval(v5rdoc_s);
          }
          mconda_sav.movel(mconda);
          $a.eval(1);
          while (qRPJ.qRunnable() && $a.le(xxnele) && !ani.get($a).eq(0)) {
            mconda.eval(mconda_sav);
            mconim.eval(ani.get($a));
            mconqa.eval(anq.get($a));
            mconri.eval(an1.get($a));
            mconcm.eval(an2.get($a));
            mconvs.eval(an3.get($a));
            mcond4.eval(an4.get($a));
            mcond5.eval(an5.get($a));
            mcond6.eval(an6.get($a));
            mcon();
            $a.plus(1);
          }
          mconda.eval(mconda_sav);
          mconri.clear();
          mconcm.clear();
          mconvs.clear();
          mcond4.clear();
          mcond5.clear();
          mcond6.clear();
          mconqa.clear();
          // * CREO I CONTI PER LE SPESE ESENTI IVA
        } else {
          // The expense is split in proportion to the M accounts. For example, 100.00 with shares
          // 0.6 and 0.4 gives 60.00 and 40.00.
          is5m.clear();
          arrspe.clear();
          hh.eval(1);
          while (qRPJ.qRunnable() && hh.le(qRPJ.qElem(co5m)) && !co5m.get(hh).eq(RPJProgramSupport.Specials.BLANKS)) {
            is5m.get(hh).eval(im4.get(j).d() * pe5m.get(hh).d(), true, true);
            £G51.£g51va.eval(is5m.get(hh));
            £G51.£g51vl.movel($5tdoc.tçvalu);
            £G51.£g51da.movel(val$ds.t$val4);
            £G51.£g51ta.movel(val$ds.t$val5);
            £G51.£g51ar.eval(0);
            £G51.£g51();
            is5m.get(hh).eval(£G51.£g51va);
            // *  Questa riga serve x trovare il totale del ric./costi e poi
            // *  mettere il resto sul primo
            arrspe.plus(is5m.get(hh));
            hh.eval(hh.i() + 1);
          }
          // The difference left by the parts goes to the first account. For example, 100.00 in
          // three parts returned as 33.33 each makes the first part 33.34.
          if (im4.get(j).ne(arrspe)) {
            is5m.get(1).plus(im4.get(j).qMinus(arrspe));
          }
          hh.eval(1);
          while (qRPJ.qRunnable() && hh.le(qRPJ.qElem(co5m)) && !co5m.get(hh).eq(RPJProgramSupport.Specials.BLANKS)) {
            mconco.movel(co5m.get(hh));
            mconco.move(as5m.get(hh));
            £Dec.£dectp.eval("CO");
            £Dec.£decpa.eval(RPJProgramSupport.Specials.BLANKS);
            £Dec.£deccd.eval(co5m.get(hh));
            £Dec.£dec();
            mconde.movel(£Dec.£decde);
            mconda.move(daavc);
            mcontr.movel("M ");
            ani.clear();
            anq.clear();
            an1.clear();
            an2.clear();
            an3.clear();
            an4.clear();
            an5.clear();
            an6.clear();
            ani.get(1).eval(is5m.get(hh));
            // * ANALISI 1, CENTRO DI RICAVO
            if (£$ldc.eq("1") || £$ldc.eq("3") || £$ldc.eq("4") || £$ldc.eq("6")) {
              an1.get(1).movel($5tdoc.tçcric);
            }
            // * ANALISI 2, COMMESSA
            if (£$ldc.eq("2") || £$ldc.eq("3") || £$ldc.eq("5") || £$ldc.eq("6")) {
              an2.get(1).movel($5tdoc.tçcomm);
            }
            if (£$ldc.eq("A")) {
              // *  IMPUTAMENTO AUTOMATICO !!!
              // * utile per far prendere alla contabilizzazione del conto economico le analisi automaticamente
              v5rdoc_s.eval(v5rdoc);
              v5rdoc.clear();
              gesana();
              v5rdoc.eval(v5rdoc_s);
            }
            mconda_sav.movel(mconda);
            $a.eval(1);
            while (qRPJ.qRunnable() && $a.le(xxnele) && !ani.get($a).eq(0)) {
              mconda.eval(mconda_sav);
              mconim.eval(ani.get($a));
              mconqa.eval(anq.get($a));
              mconri.eval(an1.get($a));
              mconcm.eval(an2.get($a));
              mconvs.eval(an3.get($a));
              mcond4.eval(an4.get($a));
              mcond5.eval(an5.get($a));
              mcond6.eval(an6.get($a));
              mcon();
              $a.plus(1);
            }
            mconda.eval(mconda_sav);
            mconri.clear();
            mconcm.clear();
            mconvs.clear();
            mcond4.clear();
            mcond5.clear();
            mcond6.clear();
            mconqa.clear();
            hh.eval(hh.i() + 1);
          }
        }
      }
      j.plus(1);
    }
    // * CONTI GENERICI SU IVA ORIGINARIA
    j.eval(1);
    // One account is made per VAT line, with mcontr set to the line index, so mcon always appends
    // it and sca can find the line again. The VAT code is appended to the description.
    while (qRPJ.qRunnable() && j.le(jt3)) {
      £G03.£g03fu.movel("01", true);
      £G03.£g03me.movel("IV", true);
      £G03.£g03da.movel(daav3);
      £G03.£g03p1.movel(as3.get(j), true);
      £G03.£g03tc.movel($5tdoc.tçtcdf, true);
      £G03.£g03cn.movel($5tdoc.tçcodf, true);
      £G03.£g03();
      if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
        mconco.movel(txt.get(3), true);
        mconde.move(RPJProgramSupport.Specials.BLANK);
      } else {
        mconco.movel(£G03.£g03c1, true);
        mconde.movel(£G03.£g03dp);
      }
      mconde.cat(as3.get(j), 2);
      mconda.move(daavc);
      mcontr.move(j);
      mconim.eval(iv3.get(j));
      // *   in caso di conto di errore mette la mdc corretta
      if (mconim.eq(0) && im3.get(j).lt(0)) {
        // A zero tax on a negative taxable flips the side, as mcon would do for a negative amount.
        if (mconda.eq("A")) {
          mconda.movel("D");
        } else {
          mconda.movel("A");
        }
      }
      mcon();
      j.plus(1);
    }
    // * CONTI GENERICI SU IVA NON ORIGINARIA
    oj.eval(1);
    // Lines of the o-table are posted with £G03 method IC, side daavp and type "M".
    while (qRPJ.qRunnable() && oj.le(ojt3)) {
      £G03.£g03fu.movel("01", true);
      £G03.£g03me.movel("IC", true);
      £G03.£g03p1.movel(oas3.get(oj), true);
      £G03.£g03da.movel(odaav3);
      £G03.£g03tc.movel($5tdoc.tçtcdf, true);
      £G03.£g03cn.movel($5tdoc.tçcodf, true);
      £G03.£g03();
      if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
        mconco.movel(txt.get(3), true);
        mconde.move(RPJProgramSupport.Specials.BLANK);
      } else {
        mconco.movel(£G03.£g03c1, true);
        mconde.movel(£G03.£g03dp);
      }
      mconde.cat(oas3.get(oj), 2);
      mconda.move(daavp);
      mcontr.move("M");
      mconim.eval(oiv3.get(oj));
      // *   in caso di conto di errore mette la mdc corretta
      if (mconim.eq(0) && oim3.get(oj).lt(0)) {
        if (mconda.eq("A")) {
          mconda.movel("D");
        } else {
          mconda.movel("A");
        }
      }
      mcon();
      oj.plus(1);
    }
    // * CONTO TOTALE DOCUMENTO
    £G03.£g03fu.movel("01", true);
    £G03.£g03me.movel("TC", true);
    £G03.£g03da.movel(daavp);
    £G03.£g03tc.movel($5tdoc.tçtcdf, true);
    £G03.£g03cn.movel($5tdoc.tçcodf, true);
    £G03.£g03();
    if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
      mconco.movel(txt.get(4), true);
      mconde.move(RPJProgramSupport.Specials.BLANK);
    } else {
      mconco.movel(£G03.£g03c1, true);
      mconde.movel(£G03.£g03dp);
    }
    mconda.move(daavp);
    mcontr.movel("C ");
    mconim.eval(im1.get(1));
    mcon();
  }

  public void calcpercm() {
    // * calcpercm - Calcola percentuali CdC conto economico m
    totcontm.clear();
    im5m.clear();
    co5m.clear();
    pe5m.clear();
    jj.clear();
    hh.eval(1);
    while (qRPJ.qRunnable() && hh.le(qRPJ.qElem(co5)) && !co5.get(hh).eq(RPJProgramSupport.Specials.BLANKS)) {
      if (tr5.get(hh).eq("M")) {
        if (mspetc.ne("2")) {
          totcontm.plus(im5.get(hh));
        } else {
          totcontm.plus(im5x.get(hh));
        }
        jj.eval(jj.i() + 1);
        if (mspetc.ne("2")) {
          im5m.get(jj).eval(im5.get(hh));
        } else {
          im5m.get(jj).eval(im5x.get(hh));
        }
        co5m.get(jj).eval(co5.get(hh));
        // The VAT code is taken from positions 16 to 20 of the account code.
        as5m.get(jj).eval(co5.get(hh).qSubst(16, 5));
      }
      hh.eval(hh.i() + 1);
    }
    // * Calcolo le percentuali
    if (totcontm.ne(0)) {
      // For example, 600 and 400 on a total of 1000 give shares 0.6 and 0.4.
      hh.eval(1);
      while (qRPJ.qRunnable() && hh.le(qRPJ.qElem(co5m)) && !co5m.get(hh).eq(RPJProgramSupport.Specials.BLANKS)) {
        pe5m.get(hh).eval(im5m.get(hh).d() / totcontm.d(), true, true);
        hh.eval(hh.i() + 1);
      }
    }
  }

	// @formatter:on

	/*
	 *--------------
	 *Visualizzazioni
	 *--------------
	 */
	public void vis() {
		// Inizializzazione indicatori
		qRPJ.qIN.get(41).eval(OFF);
		// Exactly one of 41 (document currency), 42 (mulalt) and 43 (mulcor/divcor) ends on, and
		// inzg21 shows the matching currency.
		qRPJ.qIN.get(42).eval(OFF);
		qRPJ.qIN.get(43).eval(OFF);

		// Se richiesta la VST != conversioni
		if (£v5ffu.eq("VIS") || £v5ffu.eq("VISR")) {
			qRPJ.qIN.get(41).eval(ON);
		} else if (£v5ffu.eq("VIS_E") || £v5ffu.eq("VISR_E")) {
			qRPJ.qIN.get(42).eval(ON);
		} else if (£v5ffu.eq("VIS_C") || £v5ffu.eq("VISR_C")) {
			qRPJ.qIN.get(43).eval(ON);
		}

		/*
		 *------------------------------------------------
		 Schermata di visualizzazione pagherÃ²/importi
		 *------------------------------------------------
		 */
		if (£v5fme.eq("IMP") || £v5fme.eq("ALL")) {
			// Each section runs for its own method or for ALL. F12 on any screen jumps past all
			// the remaining sections.
			inzg21();

			/*
			 *------------------------------------------------
			 Intestazione
			 *------------------------------------------------
			 */
			£G21.£g21in.cat(txt1.get(1), 1);
			if (£v5ffu.eq("VISR") || £v5ffu.eq("VISR_E") || £v5ffu.eq("VISR_C")) {
				£G21.£g21in.cat(int_.get(3), 1);
				aaa004.move(rhnrig);
				£G21.£g21in.cat(aaa004, 1);
			} else {
				£G21.£g21in.cat(int_.get(4), 1);
			}

			£G21.£g21si.movel(txt1.get(2));
			£G21.£g21v1.movel(txt1.get(3));

			/*
			 *------------------------------------------------
			 Valori
			 *------------------------------------------------
			 */
			£G21.£21b.movel(txtt);
			if (£v5ffu.eq("VISR") || £v5ffu.eq("VISR_E") || £v5ffu.eq("VISR_C")) {
				£G21.£21b.get(1).movel(int_.get(5), true);
			}
			// The values shown are the group totals, while the VISR header only changes the title.
			£G21.£21c.eval(im1);

			/*
			 *------------------------------------------------
			 Conversioni
			 *------------------------------------------------
			 */
			if (qRPJ.qIN.get(42).eq(ON) || qRPJ.qIN.get(43).eq(ON)) {
				// Only elements 1 to 11 are converted. For example, with mulcor 3 and divcor 2 a
				// total of 100 shows as 150.
				i.eval(1);
				while (qRPJ.qRunnable() && i.le(11)) {
					if (qRPJ.qIN.get(42).eq(ON)) {
						£G21.£21c.get(i).mult(mulalt, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21c.get(i).mult(mulcor, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21c.get(i).divide(divcor, true);
					}
					i.plus(1);
				}
			}

			/*
			 *------------------------------------------------
			 Run time attribute
			 *------------------------------------------------
			 */
			if (qRPJ.qIN.get(59).eq(ON)) {
				// Without authorization the values are hidden, and the first line shows the
				// not-authorized text between the £Atr attributes.
				£G21.£21b.clear();
				aaa023.cat(£Atr.£atrin, txt8.get(1), true);
				£G21.£21b.get(1).cat(aaa023, £Atr.£atrno, true);
				£G21.£21e.get(2).eval(300000);
				£G21.£21e.get(3).eval(0);
			} else {
				£G21.£21e.get(2).eval(200000);
				£G21.£21e.get(3).eval(206301);
			}

			/*
			 *------------------------------------------------
			 Inoltro schermata
			 *------------------------------------------------
			 */
			£G21.£g21();

			/*
			 *------------------------------------------------
			 Ritorno al menu visualizzazione
			 *------------------------------------------------
			 */
			if (£G21.£g21cm.eq(£Key.£f12)) {
				qRPJ.qJump(TAG.G9VIS);
			}

		}

		/*
		 *------------------------------------------------
		 Schermata di visualizzazione provvigioni
		 *------------------------------------------------
		 */
		if (£v5fme.eq("PRO") || £v5fme.eq("ALL")) {
			// The agent list comes from the group totals, so it covers every row valued since INI
			// GDO.
			inzg21();

			/*
			 *------------------------------------------------
			 Intestazione
			 *------------------------------------------------
			 */
			£G21.£g21in.movel(txt7.get(1), true);
			£G21.£g21si.movel(txt7.get(2), true);
			£G21.£g21v1.movel(txt7.get(3), true);
			£G21.£g21v2.movel(txt7.get(4), true);

			/*
			 *------------------------------------------------
			 Valori
			 *------------------------------------------------
			 */
			£G21.£21a.movel(age, true);
			£G21.£21b.movel(dag, true);
			£G21.£21c.eval(imd);
			£G21.£21d.eval(pro);

			/*
			 *------------------------------------------------
			 Run time attribute
			 *------------------------------------------------
			 */
			£G21.£21e.get(1).eval(30000);
			£G21.£21e.get(2).eval(300000);
			// Commissions use indicator 60, the second authorization, instead of 59.
			if (qRPJ.qIN.get(60).eq(ON)) {
				£G21.£21a.clear();
				£G21.£21b.clear();
				£G21.£21d.clear();
				aaa023.cat(£Atr.£atrin, txt8.get(1), true);
				£G21.£21b.get(1).cat(aaa023, £Atr.£atrno, true);
				£G21.£21e.get(3).eval(0);
			} else {
				£G21.£21e.get(3).eval(152200);
			}
			£G21.£21e.get(4).eval(152201);

			/*
			 *------------------------------------------------
			 Conversioni
			 *------------------------------------------------
			 */
			if (qRPJ.qIN.get(42).eq(ON) || qRPJ.qIN.get(43).eq(ON)) {
				i.eval(1);
				// Conversion stops at the first zero base.
				while (qRPJ.qRunnable() && i.le(300) && !£G21.£21c.get(i).eq(0)) {
					if (qRPJ.qIN.get(42).eq(ON)) {
						£G21.£21c.get(i).mult(mulalt, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21c.get(i).mult(mulcor, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21c.get(i).divide(divcor, true);
					}
					if (qRPJ.qIN.get(42).eq(ON)) {
						£G21.£21d.get(i).mult(mulalt, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21d.get(i).mult(mulcor, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21d.get(i).divide(divcor, true);
					}
					i.plus(1);
				}
			}

			/*
			 *------------------------------------------------
			 Inoltro schermata
			 *------------------------------------------------
			 */
			£G21.£g21();

			/*
			 *------------------------------------------------
			 Ritorno al menu visualizzazione
			 *------------------------------------------------
			 */
			if (£G21.£g21cm.eq(£Key.£f12)) {
				qRPJ.qJump(TAG.G9VIS);
			}

		}

		/*
		 *------------------------------------------------
		 Schermata di visualizzazione tasse
		 *------------------------------------------------
		 */
		if (£v5fme.eq("TAX") || £v5fme.eq("ALL")) {
			inzg21();

			/*
			 *------------------------------------------------
			 Intestazione
			 *------------------------------------------------
			 */
			£G21.£g21in.cat(txt3.get(1), 1);
			£G21.£g21si.movel(txt3.get(2));
			£G21.£g21v1.movel(txt3.get(3));
			£G21.£g21v2.movel(txt3.get(4));

			/*
			 *------------------------------------------------
			 Valori
			 *------------------------------------------------
			 */
			£G21.£21a.movel(as3);
			£G21.£21b.movel(de3);
			// Taxable goes in the first value column and tax in the second, both converted below
			// when needed.
			£G21.£21c.eval(im3);
			£G21.£21d.eval(iv3);

			if (qRPJ.qIN.get(42).eq(ON) || qRPJ.qIN.get(43).eq(ON)) {
				i.eval(1);
				while (qRPJ.qRunnable() && i.le(xxnele)) {
					if (qRPJ.qIN.get(42).eq(ON)) {
						£G21.£21c.get(i).mult(mulalt, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21c.get(i).mult(mulcor, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21c.get(i).divide(divcor, true);
					}
					i.plus(1);
				}
				i.eval(1);

				while (qRPJ.qRunnable() && i.le(xxnele)) {
					if (qRPJ.qIN.get(42).eq(ON)) {
						£G21.£21d.get(i).mult(mulalt, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21d.get(i).mult(mulcor, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21d.get(i).divide(divcor, true);
					}
					i.plus(1);
				}
			}

			/*
			 *------------------------------------------------
			 Run time attribute
			 *------------------------------------------------
			 */
			£G21.£21e.get(1).eval(50000);
			if (qRPJ.qIN.get(59).eq(ON)) {
				£G21.£21a.clear();
				£G21.£21b.clear();
				£G21.£21d.clear();
				aaa023.cat(£Atr.£atrin, txt8.get(1), true);
				£G21.£21b.get(1).cat(aaa023, £Atr.£atrno, true);
				£G21.£21e.get(2).eval(300000);
				£G21.£21e.get(3).eval(0);
			} else {
				£G21.£21e.get(2).eval(290000);
				£G21.£21e.get(3).eval(152301);
			}
			£G21.£21e.get(4).eval(182300);

			/*
			 *------------------------------------------------
			 Inoltro schermata
			 *------------------------------------------------
			 */
			£G21.£g21();

			/*
			 *------------------------------------------------
			 Ritorno al menu visualizzazione
			 *------------------------------------------------
			 */
			if (£G21.£g21cm.eq(£Key.£f12)) {
				qRPJ.qJump(TAG.G9VIS);
			}

		}

		/*
		 *------------------------------------------------
		 Schermata di visualizzazione spese/magg/sconti
		 Non attivo nelle visualizzazioni VISR
		 *------------------------------------------------
		 */
		if (£v5fme.eq("SPE") || £v5fme.eq("ALL")) {
			// Expenses are not shown on the row views.
			if (£v5ffu.ne("VISR") && £v5ffu.ne("VISR_E") && £v5ffu.ne("VISR_C")) {
				inzg21();

				/*
				 *------------------------------------------------
				 Intestazione
				 *------------------------------------------------
				 */
				£G21.£g21in.cat(txt4.get(1), 1);
				£G21.£g21si.movel(txt4.get(2));
				£G21.£g21v1.movel(txt4.get(3));

				/*
				 *------------------------------------------------
				 Valori
				 *------------------------------------------------
				 */
				j.eval(1);
				// Expense type and code make up the first column.
				while (qRPJ.qRunnable() && j.le(jt4)) {

					aaa006.movel(tp4.get(j), true);
					aaa006.move(sp4.get(j));
					£G21.£21a.get(j).movel(aaa006);
					j.plus(1);
				}

				£G21.£21b.movel(de4);
				£G21.£21b.move(as4);
				£G21.£21c.eval(im4);

				if (qRPJ.qIN.get(42).eq(ON) || qRPJ.qIN.get(43).eq(ON)) {
					i.eval(1);
					// Only the first 20 expenses are converted.
					while (qRPJ.qRunnable() && i.le(20)) {
						if (qRPJ.qIN.get(42).eq(ON)) {
							£G21.£21c.get(i).mult(mulalt, true);
						}
						if (qRPJ.qIN.get(43).eq(ON)) {
							£G21.£21c.get(i).mult(mulcor, true);
						}
						if (qRPJ.qIN.get(43).eq(ON)) {
							£G21.£21c.get(i).divide(divcor, true);
						}
						i.plus(1);
					}
				}

				/*
				 *------------------------------------------------
				 Run time attribute
				 *------------------------------------------------
				 */
				£G21.£21e.get(1).eval(60000);
				£G21.£21e.get(2).eval(350000);
				if (qRPJ.qIN.get(59).eq(ON)) {
					£G21.£21a.clear();
					£G21.£21b.clear();
					£G21.£21d.clear();
					aaa023.cat(£Atr.£atrin, txt8.get(1), true);
					£G21.£21b.get(1).cat(aaa023, £Atr.£atrno, true);
					£G21.£21e.get(3).eval(0);
				} else {
					£G21.£21e.get(3).eval(186301);
				}

				/*
				 *------------------------------------------------
				 Inoltro schermata
				 *------------------------------------------------
				 */
				£G21.£g21();

				/*
				 *------------------------------------------------
				 Ritorno al menu visualizzazione
				 *------------------------------------------------
				 */
				if (£G21.£g21cm.eq(£Key.£f12)) {
					qRPJ.qJump(TAG.G9VIS);
				}

			}
		}

		/*
		 *------------------------------------------------
		 Schermata di visualizzazione conti
		 *------------------------------------------------
		 */
		if (£v5fme.eq("CON") || £v5fme.eq("ALL")) {
			inzg21();

			/*
			 *------------------------------------------------
			 Intestazione
			 *------------------------------------------------
			 */
			£G21.£g21in.cat(txt5.get(1), 1);
			£G21.£g21si.movel(txt5.get(2));
			£G21.£g21v1.movel(txt5.get(3));
			£G21.£g21v2.movel(txt5.get(4));

			/*
			 *------------------------------------------------
			 Valori
			 *------------------------------------------------
			 */
			j.eval(0);
			// Only accounts with a non-zero amount are listed, compacted from position 1. Debit
			// amounts go in the first value column, credit amounts in the second.
			j2.eval(1);
			while (qRPJ.qRunnable() && j2.le(jt5)) {
				if (!im5.get(j2).eq(0)) {
					j.plus(1);
					// Only the first 15 characters are shown, leaving out the VAT code suffix.
					£G21.£21a.get(j).eval(co5.get(j2).qSubst(1, 15));
					£G21.£21b.get(j).movel(de5.get(j2));
					if (da5.get(j2).eq("D")) {
						£G21.£21c.get(j).eval(im5.get(j2));
					} else {
						£G21.£21d.get(j).eval(im5.get(j2));
					}
				}
				j2.plus(1);
			}

			if (qRPJ.qIN.get(42).eq(ON) || qRPJ.qIN.get(43).eq(ON)) {
				i.eval(1);
				while (qRPJ.qRunnable() && i.le(xxnele)) {
					if (qRPJ.qIN.get(42).eq(ON)) {
						£G21.£21c.get(i).mult(mulalt, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21c.get(i).mult(mulcor, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21c.get(i).divide(divcor, true);
					}
					i.plus(1);
				}
				i.eval(1);

				while (qRPJ.qRunnable() && i.le(xxnele)) {
					if (qRPJ.qIN.get(42).eq(ON)) {
						£G21.£21d.get(i).mult(mulalt, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21d.get(i).mult(mulcor, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21d.get(i).divide(divcor, true);
					}
					i.plus(1);
				}
			}

			/*
			 *------------------------------------------------
			 Run time attribute
			 *------------------------------------------------
			 */
			£G21.£21e.get(1).eval(120000);
			if (qRPJ.qIN.get(59).eq(ON)) {
				£G21.£21a.clear();
				£G21.£21b.clear();
				£G21.£21d.clear();
				aaa023.cat(£Atr.£atrin, txt8.get(1), true);
				£G21.£21b.get(1).cat(aaa023, £Atr.£atrno, true);
				£G21.£21e.get(2).eval(300000);
				£G21.£21e.get(3).eval(0);
			} else {
				£G21.£21e.get(2).eval(220000);
				£G21.£21e.get(3).eval(172201);
			}
			£G21.£21e.get(4).eval(172200);

			/*
			 *------------------------------------------------
			 Inoltro schermata
			 *------------------------------------------------
			 */
			£G21.£g21();

			/*
			 *------------------------------------------------
			 Ritorno al menu visualizzazione
			 *------------------------------------------------
			 */
			if (£G21.£g21cm.eq(£Key.£f12)) {
				qRPJ.qJump(TAG.G9VIS);
			}

		}

		/*
		 *------------------------------------------------
		 Schermata di visualizzazione rate
		 *------------------------------------------------
		 */
		if (£v5fme.eq("SCA") || £v5fme.eq("ALL")) {
			// calsca computes the installments the first time they are needed in the group.
			calsca();

			inzg21();

			/*
			 *------------------------------------------------
			 Intestazione
			 *------------------------------------------------
			 */
			£G21.£g21in.cat(txt6.get(1), 1);
			£G21.£g21in.cat($5tdoc.tçcopa, 2);
			£G21.£g21in.cat(":", 0);
			£G21.£g21in.cat($5tdoc.tçdcop, 0);
			£G21.£g21si.movel(txt6.get(2));
			£G21.£g21v1.movel(txt6.get(3));
			£G21.£g21v2.movel(txt6.get(4));
			£G21.£g21tp.movel("D8");
			£G21.£g21pa.movel("*YYMD");

			/*
			 *------------------------------------------------
			 Valori
			 *------------------------------------------------
			 */
			j.eval(1);
			// Each installment shows date, type, amount and its number.
			while (qRPJ.qRunnable() && j.le(jt6)) {
				£G21.£21a.get(j).movel(£G01.£01c.get(j));
				£G21.£21b.get(j).movel(£G01.£01a.get(j));
				£G21.£21c.get(j).eval(£G01.£01d.get(j));
				£G21.£21d.get(j).eval(j);
				j.plus(1);
			}

			if (qRPJ.qIN.get(42).eq(ON) || qRPJ.qIN.get(43).eq(ON)) {
				i.eval(1);
				while (qRPJ.qRunnable() && i.le(jt6)) {
					if (qRPJ.qIN.get(42).eq(ON)) {
						£G21.£21c.get(i).mult(mulalt, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21c.get(i).mult(mulcor, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21c.get(i).divide(divcor, true);
					}
					i.plus(1);
				}
				i.eval(1);
				while (qRPJ.qRunnable() && i.le(jt6)) {
					if (qRPJ.qIN.get(42).eq(ON)) {
						£G21.£21d.get(i).mult(mulalt, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21d.get(i).mult(mulcor, true);
					}
					if (qRPJ.qIN.get(43).eq(ON)) {
						£G21.£21d.get(i).divide(divcor, true);
					}
					i.plus(1);
				}
			}

			/*
			 *------------------------------------------------
			 Run time attribute
			 *------------------------------------------------
			 */
			£G21.£21e.get(1).eval(110000);
			if (qRPJ.qIN.get(59).eq(ON)) {
				£G21.£21b.clear();
				aaa023.cat(£Atr.£atrin, txt8.get(1), true);
				£G21.£21b.get(1).cat(aaa023, £Atr.£atrno, true);
				£G21.£21e.get(2).eval(300000);
				£G21.£21e.get(3).eval(0);
			} else {
				£G21.£21e.get(2).eval(50000);
				£G21.£21e.get(3).eval(196301);
			}
			£G21.£21e.get(4).eval(50000);

			/*
			 *------------------------------------------------
			 Inoltro schermata
			 *------------------------------------------------
			 */
			£G21.£g21();

			/*
			 *------------------------------------------------
			 Ritorno al menu visualizzazione
			 *------------------------------------------------
			 */
			if (£G21.£g21cm.eq(£Key.£f12)) {
				qRPJ.qJump(TAG.G9VIS);
			}

		}

		qRPJ.qLabel(TAG.G9VIS);
	}

	public void inzg21() {
		// Common setup of every screen: document type and number, a currency label chosen by
		// indicators 41 to 43, and the document date. All value columns are emptied.
		£G21.£g21fu.movel("VIS", true);
		£G21.£g21me.movel("COM", true);
		£G21.£g21am.movel(£Mub.£mu_£pds_1.£pdsnp, true);
		£G21.£g21mo.move(BLANK);
		£G21.£g21in.cat($5tdoc.tçtdoc, $5tdoc.tçndoc, 1, true);
		£G21.£g21in.cat("-", 1);
		£G21.£g21i2.cat(int_.get(6), ":", 0, true);
		if (qRPJ.qIN.get(41).eq(ON)) {
			£G21.£g21i2.cat(ççvald, 1);
		}
		if (qRPJ.qIN.get(42).eq(ON)) {
			£G21.£g21i2.cat(£B£.b£2$ds.££b£2n, 1);
		}
		if (qRPJ.qIN.get(43).eq(ON)) {
			£G21.£g21i2.cat(ççvalc, 1);
		}
		£G21.£g21i2.cat(int_.get(7), 1);
		£G21.£g21i2.cat($dataa, 1);
		£G21.£g21tp.move(BLANK);
		£G21.£g21pa.move(BLANK);
		£G21.£21a.move(BLANK);
		£G21.£21b.move(BLANK);
		£G21.£21c.eval(0);
		£G21.£21d.eval(0);
		£G21.£21e.eval(0);
	}

	/**
	 * Loads the next element of the list selected by the mode into the module's fields;
	 * indicator 35 is set on when the list is exhausted.
	 */
	public void sca() {
		
		// Each list keeps its own position. When a list ends, its position returns to 0 and
		// indicator 35 is set, so the next call restarts that list.
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
		if (£v5fme.eq("IMP")) {
			// IMP has a single element. The first call returns all group totals with their labels
			// and the second reports the end.
			if (js1.ge(1)) {
				js1.eval(0);
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				js1.plus(1);
				£V5f.£5fv.eval(im1);
				£V5f.£5fw.movel(txtt);
			}
		} else if (£v5fme.eq("PRO")) {
			if (pos.ge(punt)) {
				pos.eval(0);
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				pos.plus(1);
				£V5f.£5fv.get(1).eval(imd.get(pos));
				£V5f.£5fv.get(2).eval(pro.get(pos));
				£V5f.£5fw.get(1).movel(txt7.get(3));
				£V5f.£5fw.get(2).movel(txt7.get(4));
				£V5f.£5fc.get(1).movel(age.get(pos));
				£V5f.£5fd.get(1).movel(RPJProgramSupport.Specials.BLANKS);
			}
		} else if (£v5fme.eq("TAX")) {
			if (js3.ge(jt3)) {
				js3.eval(0);
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				js3.plus(1);
				£V5f.£5fv.get(1).eval(im3.get(js3));
				£V5f.£5fw.get(1).movel(txt3.get(3));
				£V5f.£5fv.get(2).eval(iv3.get(js3));
				£V5f.£5fw.get(2).movel(txt3.get(4));
				£V5f.£5fc.get(1).movel(as3.get(js3));
				£V5f.£5fd.get(1).movel(de3.get(js3));
			}
		} else if (£v5fme.eq("SPE")) {
			if (js4.ge(jt4)) {
				js4.eval(0);
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				js4.plus(1);
				£V5f.£5fv.get(1).eval(im4.get(js4));
				£V5f.£5fw.get(1).movel(txt6.get(3));
				£V5f.£5fw.get(2).movel(txt6.get(6));
				£V5f.£5fv.get(2).eval(io4.get(js4));
				£V5f.£5fc.get(1).movel(sp4.get(js4));
				£V5f.£5fd.get(1).movel(de4.get(js4));
				£V5f.£5fc.get(2).movel(as4.get(js4));
				£V5f.£5fd.get(3).movel(d24.get(js4));
				j.eval(1);
				// The VAT description is found by looking the expense's VAT code up among the tax
				// lines.
				as3.qLookup(as4.get(js4), j, qRPJ.qIN.get(50));
				if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
					£V5f.£5fd.get(2).movel(de3.get(j));
				}
				£V5f.£5fc.get(3).movel(tp4.get(js4));
			}
		} else if (£v5fme.eq("CON")) {
			if (js5.ge(jt5)) {
				js5.eval(0);
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				// quacon runs once, before the first account is returned, because it needs the
				// complete account table.
				if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON) && js5.eq(0))
					quacon();
				js5.plus(1);
				£V5f.£5fv.get(1).eval(im5.get(js5));
				£V5f.£5fw.get(1).movel(txt6.get(3));
				£V5f.£5fc.get(1).eval(co5.get(js5).qSubst(1, 15));
				£V5f.£5fd.get(1).movel(de5.get(js5));
				£V5f.£5fc.get(2).movel(da5.get(js5));
				£V5f.£5fd.get(2).cat(txt5.get(3), "/", 0);
				£V5f.£5fd.get(2).cat(txt5.get(4));

				if (tr5.get(js5).eq("M ")) {
					£V5f.£5fc.get(3).movel("M");
					£V5f.£5fd.get(3).movel(int_.get(8));
					aaa005.move(co5.get(js5));
					£V5f.£5fc.get(4).eval(aaa005);
					j.eval(1);
					as3.qLookup(aaa005, j, qRPJ.qIN.get(50));
					if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON))
						£V5f.£5fd.get(4).movel(de3.get(j));
				} else if (tr5.get(js5).eq("C ")) {
					£V5f.£5fc.get(3).movel("C");
					£V5f.£5fd.get(3).movel(int_.get(9));
				} else if (tr5.get(js5).gt("00")) {
					£V5f.£5fc.get(3).movel("I");
					£V5f.£5fd.get(3).movel(int_.get(10));
					j2.move(tr5.get(js5));
					if (im3.get(j2).ge(0))
						£V5f.£5fv.get(2).eval(im3.get(j2));
					else
						£V5f.£5fv.get(2).eval(im3.get(j2).qMult(-1));
					£V5f.£5fw.get(2).movel(txt3.get(3));
					£V5f.£5fc.get(4).movel(as3.get(j2));
					£V5f.£5fd.get(4).movel(de3.get(j2));
				}
				// The converted amounts come from quacon's tables rather than from a conversion of
				// £5fv.
				£V5f.£5fr.eval(0);
				£V5f.£5fr.get(1).eval(im6.get(js5));
				if (ii6.get(js5).ge(0))
					£V5f.£5fr.get(2).eval(ii6.get(js5));
				else
					£V5f.£5fr.get(2).eval(ii6.get(js5).qMult(-1));

				£V5f.£5fe.eval(0);
				£V5f.£5fe.get(1).eval(im7.get(js5));
				if (ii7.get(js5).ge(0))
					£V5f.£5fe.get(2).eval(ii7.get(js5));
				else
					£V5f.£5fe.get(2).eval(ii7.get(js5).qMult(-1));

				// Analysis codes are returned with labels according to the group's analysis level.
				if (£$ldc.eq("1") || £$ldc.eq("3") || £$ldc.eq("4") || £$ldc.eq("6")) {
					£V5f.£5fd.get(5).movel(int_.get(11));
					£V5f.£5fc.get(5).movel(ri5.get(js5));
				}
				if (£$ldc.eq("2") || £$ldc.eq("3") || £$ldc.eq("5") || £$ldc.eq("6")) {
					£V5f.£5fd.get(6).movel(int_.get(12));
					£V5f.£5fc.get(6).movel(cm5.get(js5));
				}
				if (£$ldc.eq("4") || £$ldc.eq("5") || £$ldc.eq("6") || £$ldc.eq("7")) {
					£V5f.£5fd.get(7).movel(int_.get(17));
					£V5f.£5fc.get(7).movel(vs5.get(js5));
				}
				if (£$ldc.eq("A")) {
					£V5f.£5fd.get(5).movel(int_.get(18));
					£V5f.£5fc.get(5).movel(ri5.get(js5));
					£V5f.£5fd.get(6).movel(int_.get(19));
					£V5f.£5fc.get(6).movel(cm5.get(js5));
					£V5f.£5fd.get(7).movel(int_.get(20));
					£V5f.£5fc.get(7).movel(vs5.get(js5));
					£V5f.£5fd.get(8).movel(int_.get(21));
					£V5f.£5fc.get(8).movel(d45.get(js5));
					£V5f.£5fd.get(9).movel(int_.get(22));
					£V5f.£5fc.get(9).movel(d55.get(js5));
					£V5f.£5fd.get(10).movel(int_.get(23));
					£V5f.£5fc.get(10).movel(d65.get(js5));
					£V5f.£5fv.get(10).eval(qa5.get(js5));
					£V5f.£5fr.get(10).eval(qa5.get(js5));
					£V5f.£5fe.get(10).eval(qa5.get(js5));
					£V5f.£5fw.get(10).movel(txt6.get(5));
				}
			}
			// With indicator 40 the converted values are already set from im6 and im7, so the
			// generic conversion below is skipped.
			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON))
				qRPJ.qJump(TAG.G9SCA);
		} else if (£v5fme.eq("SCA")) {
			// The installments are computed on the first SCA request of the group.
			calsca();
			if (js6.ge(jt6)) {
				js6.eval(0);
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				js6.plus(1);
				£V5f.£5fv.get(1).eval(£G01.£01c.get(js6));
				£V5f.£5fw.get(1).movel(int_.get(13));
				£V5f.£5fv.get(2).eval(£G01.£01d.get(js6));
				£V5f.£5fw.get(2).movel(txt6.get(3));
				£V5f.£5fv.get(3).eval(£G01.£01e.get(1));
				£V5f.£5fw.get(3).movel(int_.get(14));
				£V5f.£5fc.get(1).movel(£G01.£01a.get(js6));
				£V5f.£5fd.get(1).movel(int_.get(15));
				£V5f.£5fc.get(2).movel(£G01.£01b.get(js6));
				£V5f.£5fd.get(2).movel(int_.get(16));
			}
		} else {
			qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
		}

		// Elaborazione Tipo Alteram/Corr.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			// The end of any list returns message BAS0054.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				£v5fms.movel("BAS0054");
		} else if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			// IMP keeps weight, volume and quantity (8 to 10) unconverted, and SCA keeps the date
			// and the count (1 and 3).
			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.ON);
			qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.OFF);
			£V5f.£5fe.eval(£V5f.£5fv.qMult(mulalt), true);
			gesare();
			if (£v5fme.eq("IMP")) {
				x.eval(8);
				while (qRPJ.qRunnable() && x.le(10)) {
					£V5f.£5fe.get(x).eval(£V5f.£5fv.get(x));
					x.plus(1);
				}
			} else if (£v5fme.eq("SCA")) {
				£V5f.£5fe.get(1).eval(£V5f.£5fv.get(1));
				£V5f.£5fe.get(3).eval(£V5f.£5fv.get(3));
			}
			qRPJ.qIN.get(42).eval(RPJProgramSupport.Specials.OFF);
			qRPJ.qIN.get(43).eval(RPJProgramSupport.Specials.ON);
			£V5f.£5fr.eval(£V5f.£5fv.qMult(mulcor), true);
			£V5f.£5fr.divide(divcor, true);
			gesarr();
			if (£v5fme.eq("IMP")) {
				x.eval(8);
				while (qRPJ.qRunnable() && x.le(10)) {
					£V5f.£5fr.get(x).eval(£V5f.£5fv.get(x));
					x.plus(1);
				}
			} else if (£v5fme.eq("SCA")) {
				£V5f.£5fr.get(1).eval(£V5f.£5fv.get(1));
				£V5f.£5fr.get(3).eval(£V5f.£5fv.get(3));
			}
		}
		
		qRPJ.qLabel(TAG.G9SCA);
		
	}

	// Procedure (subroutine)
	public void tbiva() {

		// With the same code as last time nothing is reread, and iva$ds and the secondary data
		// stay as the previous call left them.
		if (!(£Rites.£ritel.ne(xxxiva))) {
			return;
		}
		dsiva2.clear();
		xxflagiva2.clear();
		xxsegnoiva2.clear();

		xxxiva.movel(£Rites.£ritel);

		// * Cerco valore nella tabella anche con segno negativo
		£Rites.£ritst.movel("IVA  ", true);
		£Rites.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			xx£iva.movel(£Rites.£ritds);
			iva$ds.movel(£Rites.£ritli);

			xxsegnoiva2.eval(iva$ds.t$iva9);
			// A main entry with t$iva3 links to a secondary code, which is read while the main
			// entry is saved. When t$iva9 is "-" its rate is negated, so 4 becomes −4.
			if (iva$ds.t$iva3.ne(RPJProgramSupport.Specials.BLANKS)) {
				savtabiva.eval(iva$ds);
				xxin35.eval(qRPJ.qIN.get(35));

				£Rites.£ritel.eval(iva$ds.t$iva3);
				£Rites.£ritst.eval("IVA");

				£Rites.£rites();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					xxcasi2.eval(£Rites.£ritel);
					dsiva2.eval(£Rites.£ritli);
					if (xxsegnoiva2.eq("-")) {
						iva$ds.eval(£Rites.£ritli);
						iva$ds.t$aliq.mult(-1);
						dsiva2.eval(iva$ds);
					}
					x2£iva.eval(£Rites.£ritds);
					xxflagiva2.eval("1");
				} else {
					dsiva2.clear();
					xxflagiva2.clear();
					xxsegnoiva2.clear();
					x2£iva.clear();
				}
				// The main entry and the indicator of its read are restored, so callers see the
				// main code's result.
				iva$ds.eval(savtabiva);
				qRPJ.qIN.get(35).eval(xxin35);
			} else {
				dsiva2.clear();
				xxflagiva2.clear();
				xxsegnoiva2.clear();
				x2£iva.clear();
			}
		} else {
			// A missing main code clears every VAT field, so the later logic sees blank data.
			xx£iva.clear();
			iva$ds.clear();
			x2£iva.clear();
			dsiva2.clear();
			xxflagiva2.clear();
			xxsegnoiva2.clear();
		}

		// Codici esenti/non imponibili: aliquota a 0
		if (!(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)
				&& (iva$ds.t$ivaa.ne(RPJProgramSupport.Specials.BLANKS)
						|| (iva$ds.t$ivae.ne(RPJProgramSupport.Specials.BLANKS)
								|| iva$ds.t$iva2.ne(RPJProgramSupport.Specials.BLANKS))
								&& $5tdoc.tçtipm.ne("AA")))) {
			return;
		}
		// Reached only when the main code was found and either t$ivaa is set, or t$ivae or t$iva2
		// is set on a document whose tçtipm is not "AA".
		iva$ds.t$aliq.eval(0);
	}

	// Procedure (subroutine)
	public void tbv5d() {

		// The same caching as tbiva, on the document type.
		if (!(£Rites.£ritel.ne(xxxv5d))) {
			return;
		}
		xxxv5d.movel(£Rites.£ritel);

		£Rites.£ritst.movel("V5D  ", true);
		£Rites.£rites();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5d$ds.eval(£Rites.£ritli);
		} else {
			v5d$ds.clear();
		}

	}

	// Procedure (subroutine)
	public void tbv5a() {

		// The cache key is table name plus element, since the table name depends on the document
		// type.
		aaa008.cat(£Rites.£ritst, £Rites.£ritel);

		if (!(aaa008.ne(xxxv5a))) {
			return;
		}
		xxxv5a.movel(aaa008);

		£Rites.£rites();

		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5a$ds.eval(£Rites.£ritli);
		} else {
			v5a$ds.clear();
		}

		// Model types PN, PU and those up to "A9" except AN and AE (for example "A1") give D for
		// the total and A for rows; any other gives the reverse.
		if (v5a$ds.t$v5az.eq("PN") || v5a$ds.t$v5az.eq("PU")
				|| (v5a$ds.t$v5az.le("A9") && v5a$ds.t$v5az.ne("AN") && v5a$ds.t$v5az.ne("AE"))) {
			daavp.move("D");
			daavc.move("A");
		} else {
			daavp.move("A");
			daavc.move("D");
		}

		// For PN, PU, AN and AE, the tax accounts take the total's side and the o-table the row
		// side; otherwise the sides are the other way round.
		if (v5a$ds.t$v5az.eq("PN") || v5a$ds.t$v5az.eq("PU") || v5a$ds.t$v5az.eq("AN") || v5a$ds.t$v5az.eq("AE")) {
			daav3.move(daavp);
			odaav3.move(daavc);
		} else {
			daav3.move(daavc);
			odaav3.move(daavp);
		}

	}

	// Procedure (subroutine)
	public void rimp() {

		// Splits impon as a value including both rates; for example 126 with rates 22 and 4 gives
		// 100. It then computes the tax at $$alit and at $$aliq, and leaves in impon what remains
		// of ww0im after both taxes.
		£G51.£g51va.eval(Double.valueOf(impon.d() * 100 / (100 + aliqu.i() + $$alit.i())), true);
		£G51.£g51vl.movel($5tdoc.tçvalu);
		£G51.£g51da.movel(val$ds.t$val4);
		£G51.£g51ta.movel(val$ds.t$val5);
		£G51.£g51ar.eval(0);
		£G51.£g51();
		impon.eval(£G51.£g51va);
		aliqu.eval($$alit);

		caliva();
		$$impo.eval(tassa);

		aliqu.eval($$aliq);

		caliva();

		impon.eval(ww0im.qMinus($$impo).qMinus(tassa));
	}

	// Procedure (subroutine)
	public void caliva() {

		// When t$val4 is set, t$val5 is swapped for t$val8 ("+" when blank) during this call and
		// restored after it, so tax is sent to £G51 with a different field 5 than values.
		if (val$ds.t$val4.ne(" ")) {
			$$val5.movel(val$ds.t$val5);
			val$ds.t$val5.movel(val$ds.t$val8);
			if (val$ds.t$val5.eq(" ")) {
				val$ds.t$val5.movel("+");
			}
		}
		// For example, taxable 100.00 at 22.0000 gives 22.00. The remainder returned by £G51
		// carries over in difarr_iva.
		nnn237.eval(impon.qMult(aliqu));
		£G51.£g51va.eval(nnn237.qDiv(100));
		£G51.£g51vl.movel($5tdoc.tçvalu);
		£G51.£g51da.movel(val$ds.t$val4);
		£G51.£g51ta.movel(val$ds.t$val5);
		£G51.£g51ar.eval(difarr_iva);
		£G51.£g51();
		difarr_iva.eval(£G51.£g51ar);
		tassa.eval(£G51.£g51va);
		if (val$ds.t$val4.ne(" ")) {
			val$ds.t$val5.movel($$val5);
		}
	}

	// *****************************************************************
	// * Calcolo spese
	// *****************************************************************

	public void calspe() {

		// -------------
		// Loop scan...
		qRPJ.qLabel(TAG.S1CALS);

		// Each pass takes the next expense from £G04 with function SCA. A message means there are
		// no more, and the method ends.
		£G04.£g04fu.movel("SCA", true);
		£G04.£g04();
		if (£G04.£g04ms.ne(RPJProgramSupport.Specials.BLANK)) {
			qRPJ.qJump(TAG.G9CALS);
		}

		v5s$ds.movel(£G04.£04v5s);

		// The split applies only inside findoc ($$irip on), for expenses with t$v5sp and t$v5se
		// "1" that are not of type U, S or T, and when there are VAT codes to split over.
		if (v5s$ds.t$v5sp.eq("1") && $$irip.eq(RPJProgramSupport.Specials.ON) && v5s$ds.t$v5sd.ne("U") && v5s$ds.t$v5sd.ne("S")
				&& v5s$ds.t$v5sd.ne("T") && v5s$ds.t$v5se.eq("1") && $si.gt(0)) {
			$$tsim.eval(£G04.£04e);
			$$t04e.eval(0);
			$sy.eval(1);
		}

		qRPJ.qLabel(TAG.S2CALS);

		if (v5s$ds.t$v5sp.eq("1") && $$irip.eq(RPJProgramSupport.Specials.ON) && v5s$ds.t$v5sd.ne("U") && v5s$ds.t$v5sd.ne("S")
				&& v5s$ds.t$v5sd.ne("T") && v5s$ds.t$v5se.eq("1") && $si.gt(0)) {
			// Past the last share the method returns to findoc, which recomputes the totals and
			// calls again to continue the scan.
			if ($sy.gt($si)) {
				return;
			}

			if ($sy.eq($si)) {
				// Last share takes the remainder
				£G04.£04e.eval($$tsim.d() - $$t04e.d(), true);
			} else {
				// For example, an expense of 50.00 with shares 0.75 and 0.25 gives 37.50 and then
				// the remainder 12.50. A zero share is skipped.
				£G04.£04e.eval($$tsim.d() * $spe.get($sy).d(), true);
				if (£G04.£04e.eq(0)) {
					$sy.eval($sy.i() + 1);
					qRPJ.qJump(TAG.S2CALS);
				}
			}
		}

		mspesp.movel(£G04.£04d);
		mspede.movel(£G04.£04g);
		mspetp.movel(v5s$ds.t$v5sj);
		mspetc.movel(v5s$ds.t$v5sl);
		msperd.clear();
		// With t$v5sn "1" the expense carries a reference: "Bolla" and the delivery note number,
		// or "Doc." and the document number, followed by "del" and the date.
		if (v5s$ds.t$v5sn.eq("1")) {
			if ($5tdoc.tçnbol.ne("")) {
				msperd.eval(int_.get(24).qTrim().s() + " " + $5tdoc.tçnbol.qTrim().s());
				£Da8.£da8in.eval($5tdoc.tçdbol);
			} else {
				msperd.eval(int_.get(25).qTrim().s() + " " + $5tdoc.tçndoc.qTrim().s());
				£Da8.£da8in.eval($5tdoc.tçdtdo);
			}
			if (£Da8.£da8in.ne(0)) {
				£Da8.£da8if.eval("*YYMD");
				£Da8.£da8of.eval("*DMYY");
				£Da8.£da8sp.eval("/");
				£Da8.£da8a1.eval("CTE");
				£Da8.£da8();
				msperd.eval(msperd.qTrim().s() + " " + int_.get(7).qTrim().s() + " "
						+ £Da8.£da8oa.qTrim().s());
			}
		}

		// A zero expense is still recorded, with its VAT code and no tax, and the scan moves on.
		if (£G04.£04e.eq(0)) {
			if (v5s$ds.t$v5sh.ne("")) {
				£Rites.£ritel.eval(v5s$ds.t$v5sh);
			} else {
				£Rites.£ritel.eval(thcasi);
			}
			xritel.eval(£Rites.£ritel);

			tbiva();
			if (thivaa.ne(" ") && iva$ds.t$ivaa.eq(" ")) {
				mspeas.movel(thcasi);
			} else {
				mspeas.movel(xritel);
			}

			mspeim.move(RPJProgramSupport.Specials.ZERO);
			mspe();

			qRPJ.qJump(TAG.S1CALS);
		}

		mtaxas.move(RPJProgramSupport.Specials.BLANK);
		s2hiva2.clear();
		dsiva2s.clear();
		m2taxas.clear();
		m2taxde.clear();
		m2taxal.clear();

		// Type U is added to total 13 as well as to the expense totals below, with no tax line.
		if (v5s$ds.t$v5sd.eq("U")) {
			£G51.£g51va.eval(£G04.£04e);
			£G51.£g51vl.movel($5tdoc.tçvalu);
			£G51.£g51da.movel(val$ds.t$val4);
			£G51.£g51ta.movel(val$ds.t$val5);
			£G51.£g51ar.eval(difarr);
			£G51.£g51();
			difarr.eval(£G51.£g51ar);
			£G04.£04e.eval(£G51.£g51va);
			im1.get(13).plus(£G51.£g51va);
		} else if (v5s$ds.t$v5sd.eq("S") || v5s$ds.t$v5sd.eq("T")) {
			// Types S and T pass each tax line's taxable through £G51 again. The change becomes
			// the expense amount, and iv3 is zeroed so the tax is recomputed.
			£G04.£04e.eval(0);
			j.eval(1);
			while ((qRPJ.qRunnable() && j.le(jt3))) {
				£G51.£g51va.eval(£G04.£04i.get(j));
				£G51.£g51vl.movel($5tdoc.tçvalu);
				£G51.£g51da.movel(val$ds.t$val4);
				£G51.£g51ta.movel(val$ds.t$val5);
				£G51.£g51ar.eval(difarr);
				£G51.£g51();
				difarr.eval(£G51.£g51ar);
				// At document level (SDO) the document table takes the new value and the group
				// table the same difference.
				if (£G04.£g04me.eq("SDO")) {
					nnn216.eval(£G51.£g51va.qMinus(i3d.get(j)));
					i3d.get(j).eval(£G51.£g51va);
					im3.get(j).plus(nnn216);
					iv3.get(j).eval(0);
				} else {
					nnn216.eval(£G51.£g51va.qMinus(im3.get(j)));
					im3.get(j).eval(£G51.£g51va);
					iv3.get(j).eval(0);
				}
				£G04.£04e.plus(nnn216);

				j.plus(1);
			}
		} else {
			// The VAT code is the current share's code during a split, else t$v5sh, else the
			// header code.
			if (v5s$ds.t$v5sp.eq("1") && $$irip.eq(RPJProgramSupport.Specials.ON) && v5s$ds.t$v5se.eq("1") && $si.gt(0)) {
				£Rites.£ritel.movel($sas.get($sy), true);
				mspeas.movel($sas.get($sy), true);
			} else if (v5s$ds.t$v5sh.ne(RPJProgramSupport.Specials.BLANK)) {
				£Rites.£ritel.movel(v5s$ds.t$v5sh, true);
			} else {
				£Rites.£ritel.movel(thcasi, true);
			}
			xritel.eval(£Rites.£ritel);

			tbiva();
			if (thivaa.ne(" ") && iva$ds.t$ivaa.eq(" ")) {
				mtaxas.movel(thcasi);
				mtaxde.movel(th£iva);
				mtaxal.eval(0);
			} else {
				mtaxas.movel(xritel);
				mtaxde.movel(xx£iva);
				mtaxal.eval(iva$ds.t$aliq);
			}
			if (xxflagiva2.ne(RPJProgramSupport.Specials.BLANKS)) {
				// Secondary I.v.a.: read its rate, then restore the table entry
				dsiva2s.eval(dsiva2);
				savtabiva.eval(iva$ds);
				iva$ds.eval(dsiva2s);
				s2hiva2.movel("1");
				m2taxas.movel(xxcasi2);
				m2taxde.movel(x2£iva);
				m2taxal.eval(iva$ds.t$aliq);
				iva$ds.eval(savtabiva);
			} else {
				s2hiva2.clear();
				dsiva2s.clear();
				m2taxas.clear();
				m2taxde.clear();
				m2taxal.clear();
			}

			£G51.£g51va.eval(£G04.£04e);
			£G51.£g51vl.movel($5tdoc.tçvalu);
			£G51.£g51da.movel(val$ds.t$val4);
			£G51.£g51ta.movel(val$ds.t$val5);
			£G51.£g51ar.eval(difarr);
			£G51.£g51();
			difarr.eval(£G51.£g51ar);
			£G04.£04e.eval(£G51.£g51va);
			//
			// Tax is posted only when the expense is not excluded by the entity flags
			if (!(!brenti_35.b() && brenti.eçfl21.eq("1") && mspesp.eq(v51$ds.t$v516)
					|| (!brenti_35.b() && brenti.eçfl24.eq("1") || xpa.b())
							&& (mspetp.eq("BV") || mspetp.eq("BO")))) {
				// No tax when the entity is found and either eçfl21 is "1" with the expense code
				// equal to t$v516, or eçfl24 is "1" or xpa is on for types BV and BO.
				mtaxim.eval(£G04.£04e);
				mtax();
			}
		}

		if (v5s$ds.t$v5sp.eq("1") && $$irip.eq(RPJProgramSupport.Specials.ON) && v5s$ds.t$v5sd.ne("U") && v5s$ds.t$v5sd.ne("S")
				&& v5s$ds.t$v5sd.ne("T") && v5s$ds.t$v5se.eq("1") && $si.gt(0)) {
			// During a split, the shares posted so far are summed so the last share can take the
			// remainder.
			$$t04e.plus(£G04.£04e);
		}

		// The expense is recorded under the VAT code used for its tax line.
		mspeas.movel(mtaxas);
		mspeim.eval(£G04.£04e);
		mspe();

		if (!brenti_35.b() && brenti.eçfl21.eq("1") && mspesp.eq(v51$ds.t$v516)
				|| (!brenti_35.b() && brenti.eçfl24.eq("1") || xpa.b()) && (mspetp.eq("BV") || mspetp.eq("BO"))) {
			// Expense excluded by the entity flags: no totals
		} else {
			// Expenses with a blank t$v5sa count as expenses (3); others count as discounts (6).
			if (v5s$ds.t$v5sa.eq(" ")) {
				im1.get(3).plus(£G04.£04e);
				i1d.get(3).plus(£G04.£04e);
			} else {
				im1.get(6).plus(£G04.£04e);
				i1d.get(6).plus(£G04.£04e);
			}

			// An expense whose code has a secondary code posts a second tax line under that code,
			// with no row flag.
			if (s2hiva2.ne(RPJProgramSupport.Specials.BLANKS)) {
				xxiva2.eval("1");
				mtaxas.movel(m2taxas);
				mtaxde.movel(m2taxde);
				mtaxal.eval(m2taxal);
				mtaxim.eval(£G04.£04e);
				flag19.eval(RPJProgramSupport.Specials.BLANKS);
				mtax();
			}
		}

		if (v5s$ds.t$v5sp.eq("1") && $$irip.eq(RPJProgramSupport.Specials.ON) && v5s$ds.t$v5sd.ne("U") && v5s$ds.t$v5sd.ne("S")
				&& v5s$ds.t$v5sd.ne("T") && v5s$ds.t$v5se.eq("1") && $si.gt(0)) {
			// The next share of the same expense follows, without reading a new one from £G04.
			$sy.eval($sy.i() + 1);
			qRPJ.qJump(TAG.S2CALS);
		}

		// -------------
		qRPJ.qLabel(TAG.G9CALS);
	}

	public void calsca() {

		// Runs £G01 once per group, with the group totals im1(1) and im1(4).
		if (ynsca.eq("N")) {
			£G01.£g01ds.clear();
			£G01.£g01fu.movel("02");
			£G01.£g01me.move(RPJProgramSupport.Specials.BLANK);

			£G01.£g01cp.movel($5tdoc.tçcopa, true);
			£G01.£g01cv.movel($5tdoc.tçvalu);
			£G01.£g01ds.£g01az.movel(£B£.b£2$ds.££b£2a);
			£G01.£g01ds.£g01sc.movel($5tdoc.tçscen, true);
			//
			// Data di riferimento: prima data documento valorizzata
			£G01.£g01di.eval($5tdoc.tçdtpa);
			if (£G01.£g01di.eq(0)) {
				£G01.£g01di.eval($5tdoc.tçdfat);
			}
			if (£G01.£g01di.eq(0)) {
				£G01.£g01di.eval($5tdoc.tçdbol);
			}
			// The contract date is considered only for tçtipm AO, PO and PR.
			if (£G01.£g01di.eq(0) && ($5tdoc.tçtipm.eq("AO") || $5tdoc.tçtipm.eq("PO") || $5tdoc.tçtipm.eq("PR"))) {
				£G01.£g01di.eval($5tdoc.tçdtco);
			}
			if (£G01.£g01di.eq(0)) {
				£G01.£g01di.eval($5tdoc.tçdtdo);
			}
			//
			// Importi
			£G01.£g01im.eval(im1.get(1));
			£G01.£g01iv.eval(im1.get(4));

			£G01.£g01tc.movel($5tdoc.tçtcdf);
			£G01.£g01cf.movel($5tdoc.tçcodf);

			aaa001.movel(v5a$ds.t$v5az);

			// A model type starting with "A" sends the document subject; "P" sends ££b£2a under
			// CNAZI.
			if (aaa001.eq("A")) {
				£G01.£g01ds.£g01tp.cat("CN", $5tdoc.tçtcdf);
				£G01.£g01ds.£g01cd.movel($5tdoc.tçcodf);
			} else if (aaa001.eq("P")) {
				£G01.£g01ds.£g01tp.movel("CNAZI");
				£G01.£g01ds.£g01cd.movel(£B£.b£2$ds.££b£2a);
			}

			// For example, total 122 with tax 22 is sent as 100 and 0.
			if ($5tdoc.tçfl26.ne("")) {
				// I.v.a. esclusa dall'imponibile
				£G01.£g01im.minus(£G01.£g01iv);
				£G01.£g01iv.eval(0);
			}

			£G01.£g01();

			// The number of installments comes back in £01e(1).
			jt6.eval(£G01.£01e.get(1));

			ynsca.move("Y");

		}

	}

	// Accumula la spesa negli array delle spese
	public void mspe(){
		
		// Expenses with t$v5sn "1" always get their own entry, since each carries a reference
		// text. The others merge on code plus VAT code.
		if (v5s$ds.t$v5sn.ne("1")) {
			// Cerca una voce esistente per spesa e conto
			jm.eval(1);
			$$sp4k.eval(mspesp.s() + mspeas.s());
			sp4k.qLookup($$sp4k, jm, qRPJ.qIN.get(50));
		} else {
			qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);
		}

		if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
			// -------------
			// Nuova voce: accoda negli array
			jt4.plus(1);
			jm.eval(jt4);

			sp4k.get(jm).eval(mspesp.s() + mspeas.s());
			sp4.get(jm).eval(mspesp);
			de4.get(jm).eval(mspede);
			tp4.get(jm).eval(mspetp);
			as4.get(jm).eval(mspeas);
			d24.get(jm).eval(msperd);
			tc4.get(jm).eval(mspetc);
			// One expense with a split type is enough for fgrcon to prepare the shares.
			if (mspetc.ne(RPJProgramSupport.Specials.BLANKS)) {
				specon.eval("X");
			}
		}

		// Amounts excluded by the entity flags or xpa go to io4, and all others to im4.
		if (!brenti_35.b() && brenti.eçfl21.eq("1") && mspesp.eq(v51$ds.t$v516)) {
			io4.get(jm).plus(mspeim);
		} else if ((!brenti_35.b() && brenti.eçfl24.eq("1") || xpa.b()) && (mspetp.eq("BV") || mspetp.eq("BO"))) {
			io4.get(jm).plus(mspeim);
		} else {
			im4.get(jm).plus(mspeim);
		}

	}

    // Accumulates the current tax line into the "o"-prefixed tax tables
    public void mtax2() {
        // Keyed by aaa015 exactly as the mtax call just before left it.
        ojm.eval(1);
        ((QArray) oas3t).qLookup(aaa015, ojm, qRPJ.qIN.get(50));
        if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
            ojt3.plus(1);
            ojm.eval(ojt3);
            oas3t.get(ojm).eval(aaa015);
            oas3.get(ojm).movel(mtaxas);
            ode3.get(ojm).movel(mtaxde);
            oal3.get(ojm).eval(mtaxal);
            oal3t.get(ojm).eval(mtaxalt);
        }
        oim3.get(ojm).plus(mtaxim);
        oii3.get(ojm).plus(mtaxiv);
        oit3.get(ojm).plus(mtaxit);
        oi3d.get(ojm).plus(mtaxim);
        oi3i.get(ojm).plus(mtaxiv);
        oi3t.get(ojm).plus(mtaxit);
        // The line tax is counted once, so it is cleared after being added here.
        mtaxiv.eval(0);
        if (xxiva2.ne(RPJProgramSupport.Specials.BLANKS)) {
            oim3s.get(ojm).plus(mtaxim);
            oi3ds.get(ojm).plus(mtaxim);
        }
        xxiva2.clear();
        mtaxalt.clear();
    }

    // Accumulates the current tax line into the tax tables
    public void mtax() {
        // A blank code is stored as "**".
        if (mtaxas.eq(RPJProgramSupport.Specials.BLANKS)) {
            mtaxas.movel("**");
        }
        // While $$irip is on, the VAT code and its taxable are also recorded for the expense
        // split.
        if ($$irip.eq(RPJProgramSupport.Specials.ON)) {
            $sx.eval(0);
            if ($si.gt(0)) {
                $sx.eval($sas.qLookup(mtaxas, 1, $si));
            }
            if ($sx.eq(0)) {
                $si.eval($si.i() + 1);
                $sim.get($si).eval(0);
                $sx.eval($si);
            }
            $sas.get($sx).eval(mtaxas);
            $sim.get($sx).plus(mtaxim);
        }
        jm.eval(1);
        // Gift lines get their own key: code, "2" and the edited sum of the rates. For example,
        // code 22 at rate 22 becomes "22", "2", "0220000", kept apart from ordinary lines of that
        // code.
        if (flag29.eq("2")) {
            nnn074.eval(mtaxal.qPlus(mtaxalt));
            aaa015.eval(mtaxas.s() + flag29.s() + qRPJ.qEditc(nnn074, "X").s());
        } else {
            aaa015.eval(mtaxas);
        }
        ((QArray) as3t).qLookup(aaa015, jm, qRPJ.qIN.get(50));
        if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
            jt3.plus(1);
            jm.eval(jt3);
            as3t.get(jm).eval(aaa015);
            as3.get(jm).movel(mtaxas);
            de3.get(jm).movel(mtaxde);
            al3.get(jm).eval(mtaxal);
            al3t.get(jm).eval(mtaxalt);
        }
        // iv3 is zeroed so fingru recomputes this line's tax.
        iv3.get(jm).eval(0);
        im3.get(jm).plus(mtaxim);
        ii3.get(jm).plus(mtaxiv);
        it3.get(jm).plus(mtaxit);
        i3d.get(jm).plus(mtaxim);
        i3i.get(jm).plus(mtaxiv);
        i3t.get(jm).plus(mtaxit);
        if (xxiva2.ne(RPJProgramSupport.Specials.BLANKS)) {
            im3s.get(jm).plus(mtaxim);
            i3ds.get(jm).plus(mtaxim);
        }
        // Taxable from rows with rçfl19 "0" is tracked apart for quacon.
        if (flag19.eq("0")) {
            im30.get(jm).plus(mtaxim);
        }
        flag19.clear();
        flag29.clear();
        // For rçfl19 "A" the line fields are kept for the mtax2 that follows.
        if (v5rdoc.rçfl19.ne("A")) {
            mtaxiv.eval(0);
            xxiva2.clear();
            mtaxalt.clear();
        }
    }

    // Accumulates the current accounting line into the account tables
    public void mcon() {
        // With t$v51ç "1" the VAT code part of the account is blanked, so postings merge across
        // VAT codes.
        if (v51$ds.t$v51ç.eq("1")) {
            mconco.qSubst(16, 5).eval("  ");
        }
        // A negative amount is posted on the other side, so −30 on D becomes 30 on A.
        if (mconim.lt(0)) {
            if (mconda.eq("D")) {
                mconda.move("A");
            } else {
                mconda.move("D");
            }
            mconim.mult(-1);
        }
        // Types above "00" are appended without a search. Other types search for an entry with the
        // same code, side, type and analysis codes, the lookup resuming after each partial match.
        if (mcontr.gt("00")) {
            qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);
        } else {
            jm.eval(0);
            do {
                jm.plus(1);
                ((QArray) co5).qLookup(mconco, jm, qRPJ.qIN.get(50));
            } while (qRPJ.qRunnable() && !qRPJ.qIN.get(50)
                    .eq(RPJProgramSupport.Specials.OFF) && (!mconda.eq((QString) da5.get(jm))
                    || !mcontr.eq((QString) tr5.get(jm)) || !mconri.eq((QString) ri5.get(jm))
                    || !mconcm.eq((QString) cm5.get(jm)) || !mconvs.eq((QString) vs5.get(jm))
                    || !mcond4.eq((QString) d45.get(jm)) || !mcond5.eq((QString) d55.get(jm))
                    || !mcond6.eq((QString) d65.get(jm))));
        }
        if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
            jt5.plus(1);
            jm.eval(jt5);
            co5.get(jm).movel(mconco);
            de5.get(jm).movel(mconde);
            da5.get(jm).move(mconda);
            tr5.get(jm).move(mcontr);
            ri5.get(jm).move(mconri);
            cm5.get(jm).move(mconcm);
            vs5.get(jm).move(mconvs);
            d45.get(jm).move(mcond4);
            d55.get(jm).move(mcond5);
            d65.get(jm).move(mcond6);
        }
        im5.get(jm).plus(mconim);
        // im5x collects only amounts posted while the current row has rçfl19 blank, 4, 5 or 6.
        if (v5rdoc.rçfl19.eq(" ") || v5rdoc.rçfl19.eq("4") || v5rdoc.rçfl19.eq("5") || v5rdoc.rçfl19.eq("6")) {
            im5x.get(jm).plus(mconim);
        }
        qa5.get(jm).plus(mconqa);
    }

    public void gesare() {
        // Only when the target currency has field 4. Each element with a blank çna flag goes
        // through £g51n with that currency's fields, and £g51va is restored afterwards.
        if ($aval4.ne(RPJProgramSupport.Specials.BLANKS)) {
            hhnsav.eval(£G51.£g51va);
            £G51.£g51da.movel($aval4);
            £G51.£g51ta.movel($aval5);
            i.eval(1);
            while (qRPJ.qRunnable() && i.le(20)) {
                if (çna.get(i).eq("")) {
                    £G51.£g51va.eval((QNumeric) £V5f.£5fe.get(i));
                    £G51.£g51n();
                    £V5f.£5fe.get(i).eval(£G51.£g51va);
                }
                i.plus(1);
            }
            £G51.£g51va.eval(hhnsav);
        }
        çna.clear();
    }

    public void gesarr() {
        // The same as gesare for £5fr, with the ££b£2d currency fields.
        if ($rval4.ne(RPJProgramSupport.Specials.BLANKS)) {
            hhnsav.eval(£G51.£g51va);
            £G51.£g51da.movel($rval4);
            £G51.£g51ta.movel($rval5);
            i.eval(1);
            while (qRPJ.qRunnable() && i.le(20)) {
                if (çna.get(i).eq("")) {
                    £G51.£g51va.eval((QNumeric) £V5f.£5fr.get(i));
                    £G51.£g51n();
                    £V5f.£5fr.get(i).eval(£G51.£g51va);
                }
                i.plus(1);
            }
            £G51.£g51va.eval(hhnsav);
        }
        çna.clear();
    }

    public void quacon() {
        // Converts every account into both currencies before sca returns them.
        im6.eval(0);
        ii6.eval(0);
        ii60.eval(0);
        im7.eval(0);
        ii7.eval(0);
        ii70.eval(0);
        ii.eval(jt5);
        primer.eval(0);
        i.eval(1);
        while (qRPJ.qRunnable() && i.le(ii)) {
            // For example, 100 × mulcor 3 / divcor 2 = 150.
            £G51.£g51va.eval(im5.get(i).qMult(mulcor), true);
            £G51.£g51va.divide(divcor, true);
            £G51.£g51da.movel($rval4);
            £G51.£g51ta.movel($rval5);
            £G51.£g51n();
            im6.get(i).eval(£G51.£g51va);
            £G51.£g51va.eval(im5.get(i).qMult(mulalt));
            £G51.£g51da.movel($aval4);
            £G51.£g51ta.movel($aval5);
            £G51.£g51n();
            im7.get(i).eval(£G51.£g51va);
            // For tax accounts the type is the tax line index, so j2 picks the line whose taxable
            // and rçfl19 "0" part are converted as well.
            if (tr5.get(i).gt("00")) {
                j2.move((QBufferedElement) tr5.get(i));
                £G51.£g51va.eval(im3.get(j2).d() * mulcor.d() / divcor.d(), false, true);
                £G51.£g51da.movel($rval4);
                £G51.£g51ta.movel($rval5);
                £G51.£g51n();
                ii6.get(i).eval(£G51.£g51va);
                if (im30.get(j2).ne(0)) {
                    £G51.£g51va.eval(im30.get(j2).d() * mulcor.d() / divcor.d(), false,
                            true);
                    £G51.£g51da.movel($rval4);
                    £G51.£g51ta.movel($rval5);
                    £G51.£g51n();
                    ii60.get(i).eval(£G51.£g51va);
                }
                £G51.£g51va.eval(im3.get(j2).d() * mulalt.d(), false, true);
                £G51.£g51da.movel($aval4);
                £G51.£g51ta.movel($aval5);
                £G51.£g51n();
                ii7.get(i).eval(£G51.£g51va);
                if (im30.get(j2).ne(0)) {
                    £G51.£g51va.eval(im30.get(j2).d() * mulalt.d(), false, true);
                    £G51.£g51da.movel($aval4);
                    £G51.£g51ta.movel($aval5);
                    £G51.£g51n();
                    ii70.get(i).eval(£G51.£g51va);
                }
            } else if (tr5.get(i).eq("M") && primer.eq(0)) {
                primer.eval(i);
            }
            i.plus(1);
        }
        iivcor.eval(0);
        iivalt.eval(0);
        i.eval(1);
        // Over the tax accounts this sums taxable minus the rçfl19 "0" part plus the tax, or minus
        // the tax when the taxable is negative.
        while (qRPJ.qRunnable() && i.le(ii)) {
            if (ii6.get(i).ne(0)) {
                iivcor.plus((QNumeric) ii6.get(i));
                iivcor.minus((QNumeric) ii60.get(i));
                if (ii6.get(i).lt(0)) {
                    iivcor.minus((QNumeric) im6.get(i));
                } else {
                    iivcor.plus((QNumeric) im6.get(i));
                }
            }
            if (ii7.get(i).ne(0)) {
                iivalt.plus((QNumeric) ii7.get(i));
                iivalt.minus((QNumeric) ii70.get(i));
                if (ii7.get(i).lt(0)) {
                    iivalt.minus((QNumeric) im7.get(i));
                } else {
                    iivalt.plus((QNumeric) im7.get(i));
                }
            }
            i.plus(1);
        }
        // A non-zero sum that differs from the last account becomes that account's amount. fgrcon
        // posts the total account as its last call.
        if (iivcor.ne(0) && iivcor.ne((QNumeric) im6.get(ii)) && iivcor.ne((QNumeric) im6.get(ii))) {
            diff.eval(iivcor.qMinus((QNumeric) im6.get(ii)));
            im6.get(ii).plus(diff);
        }
        if (iivalt.ne(0) && iivalt.ne((QNumeric) im7.get(ii)) && iivalt.ne((QNumeric) im7.get(ii))) {
            diff.eval(iivalt.qMinus((QNumeric) im7.get(ii)));
            im7.get(ii).plus(diff);
        }
        darcor.eval(0);
        avecor.eval(0);
        daralt.eval(0);
        avealt.eval(0);
        i.eval(1);
        // Debit and credit sums in each currency.
        while (qRPJ.qRunnable() && i.le(ii)) {
            if (da5.get(i).eq("A")) {
                avecor.plus((QNumeric) im6.get(i));
                avealt.plus((QNumeric) im7.get(i));
            } else {
                darcor.plus((QNumeric) im6.get(i));
                daralt.plus((QNumeric) im7.get(i));
            }
            i.plus(1);
        }
        // Debit/credit rounding difference goes to the first "M" line
        i.eval(primer);
        // For example, debit 100.01 against credit 100.00 gives a diff of 0.01. It is taken off
        // the first M account when that is a debit, or added when it is a credit.
        if (darcor.ne(avecor)) {
            diff.eval(darcor.qMinus(avecor));
            if (da5.get(i).eq("D")) {
                im6.get(i).minus(diff);
            } else {
                im6.get(i).plus(diff);
            }
        }
        if (daralt.ne(avealt)) {
            diff.eval(daralt.qMinus(avealt));
            if (da5.get(i).eq("D")) {
                im7.get(i).minus(diff);
            } else {
                im7.get(i).plus(diff);
            }
        }
    }

    public void gesana() {
        // V5V5F0_A receives the account, the header and the row and returns the split in ani to
        // an6, which the caller posts.
        u$cont.eval(mconco);
        qRPJ.qCall("V5V5F0_A", new QData[]{u$cont, v5tdoc, v5rdoc, ani, anq, an1, an2, an3, an4, an5, an6});
        qRPJ.qLabel(TAG.G9GESANA);
    }
}
