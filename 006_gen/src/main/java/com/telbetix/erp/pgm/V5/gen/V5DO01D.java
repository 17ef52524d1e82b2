package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dspf.V5.gen.V5DO01DV;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.BR.gen.ua3BR;
import com.telbetix.erp.module.BR.gen.ua3BRI;
import com.telbetix.erp.module.BR.gen.ua3BRO;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DAR1;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G06;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G28;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3IDO;
import com.telbetix.erp.module.Bua3.gen.ua3IDR;
import com.telbetix.erp.module.Bua3.gen.ua3NST;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.LO.gen.ua3UIA;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5A;
import com.telbetix.erp.module.V5.gen.ua3V5C;
import com.telbetix.erp.module.V5.gen.ua3V5L;
import com.telbetix.erp.module.V5.gen.ua3V5Y;
import com.telbetix.erp.module.XX.gen.ua3CRN;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3INVD8;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3V6Y;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QDisplay;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5DO01D")
public class V5DO01D extends RPJProgram {

	/**
	 * Stored serialized instances only read back while this value stays the same.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The three one-character subfields cover bytes 1 to 3 of the 100-byte area.
	 */
	public static class V62$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position=1)
		public QCharacter t$v62a;
		
		@DataDef(length = 1)
		@Overlay(position=2)
		public QCharacter t$v62b;
		
		@DataDef(length = 1)
		@Overlay(position=3)
		public QCharacter t$v62c;
	}

	/**
	 * Only bytes 55 to 88 of the 100-byte area are mapped here. For example, 77 + 10 gives the
	 * start of t$b£qq at 87, and its 2 bytes end at 88.
	 */
	public static class Bua3Q$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 10)
		@Overlay(position=55)
		public QCharacter t$b£qp;
		
		@DataDef(length = 10)
		@Overlay(position=65)
		public QCharacter t$b£qr;
		
		@DataDef(length = 1)
		@Overlay(position=75)
		public QCharacter t$b£qs;
		
		@DataDef(length = 1)
		@Overlay(position=76)
		public QCharacter t$b£qt;
		
		@DataDef(length = 10)
		@Overlay(position=77)
		public QCharacter t$b£qo;
		
		@DataDef(length = 2)
		@Overlay(position=87)
		public QCharacter t$b£qq;
	}

	/**
	 * The single mapped byte sits at position 2499, so the structure must be at least 2499 bytes
	 * long for this overlay to fit.
	 */
	public static class ua3UWIN2 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh00;
	}

	/**
	 * This uses the same position 2499 as ua3UWIN2, under its own field name.
	 */
	public static class ua3UDUM1 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh01;
	}

	/**
	 * The first six fields have no overlay, so they sit one after another in 2+3+30+3+30+50 = 118
	 * bytes. The last field is pinned at 2499 whatever they add up to.
	 */
	public static class ua3UWIN3 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 2)
		public QCharacter t$v5ds01;
		
		@DataDef(length = 3)
		public QCharacter w$imod;
		
		@DataDef(length = 30)
		public QCharacter w£imod;
		
		@DataDef(length = 3)
		public QCharacter w$fmod;
		
		@DataDef(length = 30)
		public QCharacter w£fmod;
		
		@DataDef(length = 50)
		public QCharacter w$mes3;
		
		@DataDef(length = 1)
		@Overlay(position=2499)
		public QCharacter $uinzbfh02;
	}

	/**
	 * The one-byte £key is read at position 369 of the structure named in the display file's info
	 * attribute.
	 */
	public static class DSSF01 extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		@Overlay(position=369)
		public QCharacter £key;
	}

	/**
	 * The subfields leave one unused byte between each other: 1-6, 8, 10-12, 14-23, 25, 27 and
	 * 29-58. Moving a position closes or shifts these gaps for every later field.
	 */
	public static class $DF extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 6)
		@Overlay(position=1)
		public QCharacter $dfcam;
		
		@DataDef(length = 1)
		@Overlay(position=8)
		public QCharacter $dftip;
		
		@DataDef(length = 3)
		@Overlay(position=10)
		public QCharacter $dfogg;
		
		@DataDef(length = 10)
		@Overlay(position=14)
		public QCharacter $dfpar;
		
		@DataDef(length = 1)
		@Overlay(position=25)
		public QCharacter $dfobb;
		
		@DataDef(length = 1)
		@Overlay(position=27)
		public QCharacter $dfana;
		
		@DataDef(length = 30)
		@Overlay(position=29)
		public QCharacter $dfdes;
	}

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;
	
	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;

	@Inject
	private ua3Aua3B £A£b;

	@Inject
	private ua3DMS £Dms;

	@Inject
	private ua3AUA £Aua;

	@Inject
	private ua3G08 £G08;

	@Inject
	private ua3V5A £V5a;

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3FUN £Fun;

	@Inject
	private ua3G28 £G28;

	@Inject
	private ua3G06 £G06;

	@Inject
	private ua3KEY £Key;

	@Inject
	private ua3BRI £Bri;

	@Inject
	private ua3BR £Br;

	@Inject
	private ua3BRO £Bro;

	@Inject
	private ua3V5L £V5l;

	@Inject
	private ua3OAV £Oav;

	@Inject
	private ua3DEC £Dec;

	@Inject
	private ua3UIA £Uia;

	@Inject
	private ua3RITES £Rites;

	@Inject
	private ua3IFCON £Ifcon;

	@Inject
	private ua3CTXT £Ctxt;

	@Inject
	private ua3DAR1 £Dar1;

	@Inject
	private ua3CRN £Crn;

	@Inject
	private ua3NST £Nst;

	@Inject
	private ua3INVD8 £Invd8;

	@Inject
	private ua3V5C £V5c;

	@Inject
	private ua3V5Y £V5y;

	@Inject
	private ua3V6Y £V6y;

	@Inject
	private ua3DA8 £Da8;

	@Inject
	private ua3G54 £G54;

	@Inject
	private ua3IDO £Ido_;

	@Inject
	private ua3IDR £Idr;

	@Inject
	private ua3CKO £Cko;

	/**
	 * With userOpen set, the program opens the display itself rather than having it opened on
	 * entry.
	 */
	@FileDef(userOpen = true, info = "dssf01")
	protected QDisplay<V5DO01DV> v5do01dv;

	@DataDef(length = 10, value = "V5DO01D   ")
	private QCharacter £u13mb;

	/**
	 * This is padded to the declared length of 10.
	 */
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Only 14 of the 20 slots get a value. The last two entries carry extra digit groups at fixed
	 * columns inside the 80-character text, so padding changes move them.
	 */
	@DataDef(dimension = 20, length = 80, values = { "Immissione", "Modifica", "Copia", "Copia Totale", "Cancellazione",
			"Visualizza", "Confronto informazioni", "Informazione", "Funzioni aggiuntive", "Funzione", "Documento",
			"Anagrafico", "Visualizzazione formato Standard      02                           10",
			"Visualizzazione formato Specifico     02                           10", })
	private QArray<QCharacter> txt;

	/**
	 * Every entry is 60 characters long: a label padded to the same column, then a two-digit
	 * group. Keep that column aligned when editing or adding labels.
	 */
	@DataDef(dimension = 20, length = 60, values = { "Gestione date                         01                    ",
			"Gestione righe                        01                    ",
			"Gestione commenti                     01                    ",
			"Interrogazione commenti               01                    ",
			"Parametri aggiuntivi                  01                    ",
			"Aggiornamento data consegna righe     01                    ",
			"Riempio campi vuoti con dati anagraf. 01                    ",
			"Sostituisco campi da anagraf.contatti 01                    ",
			"Confronto campi con dati anagrafico   01                    ",
			"Visualizzazione formato ????          02                    ",
			"Stampa Documento                      03                    ",
			"Ristampa Documento                    03                    ",
			"Prestampa documento                   03                    ",
			"Elenco informazioni                   03                    ",
			"Funzioni ente                         04                    ",
			"Gestione Liste di Distribuzione       01                    ",
			"Gestione Date implicite               01                    ",
			"Gestione Parametri impliciti          01                    ",
			"Gestione flags testata                05                    ",
			"Controllo Dichiarazioni di Intento    03                    ", })
	private QArray<QCharacter> fa;

	@DataDef(dimension = 100, length = 2)
	private QArray<QCharacter> fc;

	/**
	 * This is one of several arrays sized at 400 entries. Changing one size alone gives them
	 * different bounds.
	 */
	@DataDef(dimension = 400, length = 60)
	private QArray<QCharacter> df;

	@DataDef(dimension = 400, length = 15)
	private QArray<QCharacter> qa;

	/**
	 * With precision 30 and scale 9, there are 21 integer digits and 9 decimals.
	 */
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> qn;

	@DataDef(dimension = 5, length = 35)
	private QArray<QCharacter> dsc;

	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wa;

	/**
	 * This has the same packed layout as qn, so values move between the two without losing digits.
	 */
	@DataDef(dimension = 400, precision = 30, scale = 9, packed = true)
	private QArray<QDecimal> wn;

	@DataDef(dimension = 400, length = 35)
	private QArray<QCharacter> wd;

	@DataDef(dimension = 50, length = 35)
	private QArray<QCharacter> is;

	@DataDef(dimension = 400, length = 7)
	private QArray<QCharacter> wec;

	@DataDef(dimension = 400, length = 10)
	private QArray<QCharacter> wef;

	@DataDef(dimension = 400, length = 45)
	private QArray<QCharacter> wev;

	@DataDef(dimension = 400, length = 2)
	private QArray<QCharacter> ww;

	@DataDef(dimension = 24, length = 45)
	private QArray<QCharacter> tf;

	/**
	 * This has the same 1675-byte length as $5tdoc, so the whole record can be held here without
	 * truncation.
	 */
	@DataDef(length = 1675)
	private QCharacter savrec;

	@DataDef(length = 10)
	private QCharacter $$$pgmsav;

	@DataDef(length = 100)
	private V51$DS v51$ds;

	@DataDef(length = 100)
	private V5A$DS v5a$ds;

	@DataDef(length = 100)
	private V5D$DS v5d$ds;

	@DataDef(length = 100)
	private V62$DS v62$ds;

	@DataDef(length = 100)
	private Bua3Q$DS b£q$ds;

	@DataDef(initialized = true)
	private ua3UWIN1 £uwin1;

	@DataDef(initialized = true)
	private ua3UWIN2 £uwin2;

	@DataDef(initialized = true)
	private ua3UDUM1 £udum1;

	@DataDef(initialized = true)
	private ua3UWIN3 £uwin3;

	private DSSF01 dssf01;

	private V5TDOC0F v5tdoc;

	/**
	 * The length matches savrec, and the two must grow together.
	 */
	@DataDef(length = 1675)
	private QCharacter $5tdoc;

	private BRENTI0F brenti;

	private V5RDOC0F v5rdoc;

	@DataDef(precision = 9, packed = true)
	private QDecimal $nrr01;

	@DataDef(length = 512)
	private $PARM $parm;

	private $DF $df;

	@DataDef(length = 10)
	private QCharacter £mu_v5do01d_goto;

	@DataDef(length = 1)
	private QCharacter change;

	@DataDef(length = 20)
	private QCharacter in20;

	@DataDef(length = 1)
	private QCharacter £nstrc;

	@DataDef(length = 2)
	private QCharacter £nstfu;

	@DataDef(length = 1)
	private QCharacter £nstco;

	@DataDef(length = 3)
	private QCharacter £nsstc;

	@DataDef(length = 15)
	private QCharacter £nssc1;

	@DataDef(length = 15)
	private QCharacter £nssc2;

	@DataDef(length = 15)
	private QCharacter £nssc3;

	@DataDef(length = 3)
	private QCharacter £nssti;

	@DataDef(length = 3)
	private QCharacter £nsdtc;

	@DataDef(length = 15)
	private QCharacter £nsdc1;

	@DataDef(length = 15)
	private QCharacter £nsdc2;

	@DataDef(length = 15)
	private QCharacter £nsdc3;

	@DataDef(length = 3)
	private QCharacter £nsdti;

	@DataDef(length = 100)
	private QCharacter £nssnt;

	@DataDef(length = 10)
	private QCharacter £dmsrl;

	@DataDef(length = 10)
	private QCharacter £dmspt;

	/**
	 * Two packed digits are the first entry parameter, so the caller's value must fit in 2 digits.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $a;

	@DataDef(length = 3)
	private QCharacter u$tdoc;

	@DataDef(length = 10)
	private QCharacter u$ndoc;

	@DataDef(length = 2)
	private QCharacter u$cmd;

	@DataDef(length = 7)
	private QCharacter $rtc;

	@DataDef(length = 3)
	private QCharacter p£tmod;

	@DataDef(length = 3)
	private QCharacter p£tcdc;

	@DataDef(length = 15)
	private QCharacter p£cdcl;

	@DataDef(length = 3)
	private QCharacter oltdoc;

	@DataDef(length = 3)
	private QCharacter ççtdoc;

	@DataDef(length = 10)
	private QCharacter ççndoc;

	@DataDef(length = 1)
	private QCharacter $$v5do;

	@DataDef(length = 10)
	private QCharacter $$$pgm;

	@DataDef(length = 10)
	private QCharacter $$ndoc;

	@DataDef(length = 10)
	private QCharacter cpndoc;

	@DataDef(length = 3)
	private QCharacter cptdoc;

	@DataDef(length = 10)
	private QCharacter xxusin;

	@DataDef(length = 10)
	private QCharacter xxusag;

	@DataDef(precision = 8, packed = true)
	private QDecimal xxdtin;

	@DataDef(precision = 6, packed = true)
	private QDecimal xxorin;

	@DataDef(precision = 8, packed = true)
	private QDecimal xxdtag;

	@DataDef(precision = 6, packed = true)
	private QDecimal xxorag;

	@DataDef(length = 9)
	private QCharacter pgmcen;

	@DataDef(length = 10)
	private QCharacter p$efun;

	@DataDef(length = 10)
	private QCharacter p$emet;

	@DataDef(length = 3)
	private QCharacter p$etdo;

	@DataDef(length = 3)
	private QCharacter p$etdc;

	@DataDef(length = 3)
	private QCharacter p$etmo;

	@DataDef(length = 15)
	private QCharacter p$ecdc;

	@DataDef(length = 10)
	private QCharacter p$emsf;

	@DataDef(length = 7)
	private QCharacter p$emsg;

	@DataDef(length = 1)
	private QCharacter p$ei35;

	@DataDef(length = 1)
	private QCharacter p$ei36;

	@DataDef(length = 15)
	private QCharacter p$scen;

	@DataDef(length = 2)
	private QCharacter $$stat;

	@DataDef(length = 2)
	private QCharacter u$azio;

	@DataDef(length = 1)
	private QCharacter ttfl01;

	@DataDef(length = 1)
	private QCharacter ttfl09;

	@DataDef(length = 45)
	private QCharacter çfunva;

	@DataDef(length = 10)
	private QCharacter xxfunz;

	@DataDef(length = 10)
	private QCharacter xxmeto;

	@DataDef(precision = 8, packed = true)
	private QDecimal $$dtri;

	@DataDef(precision = 8, packed = true)
	private QDecimal $$dtco;

	@DataDef(precision = 2, packed = true)
	private QDecimal $$$a;

	@DataDef(length = 3)
	private QCharacter wxtprc;

	@DataDef(length = 15)
	private QCharacter wxcod1;

	@DataDef(length = 15)
	private QCharacter wxcod2;

	@DataDef(length = 3)
	private QCharacter ççppre;

	@DataDef(length = 3)
	private QCharacter $1tdoc;

	@DataDef(length = 10)
	private QCharacter $1ndoc;

	@DataDef(length = 10)
	private QCharacter $1azio;

	/**
	 * Three packed digits hold values up to 999, which covers every index of the 400-entry arrays.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal ii;

	@DataDef(precision = 3, packed = true)
	private QDecimal jj;

	@DataDef(precision = 3, packed = true)
	private QDecimal f;

	@DataDef(length = 40)
	private QCharacter aaa040;

	@DataDef(precision = 3, packed = true)
	private QDecimal x;

	@DataDef(precision = 3, packed = true)
	private QDecimal i;

	/**
	 * The range is the same as the other three-digit counters, up to 999.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal $i;

	@DataDef(precision = 15, scale = 3, packed = true)
	private QDecimal nnn153;

	@DataDef(length = 1)
	private QCharacter aaa001;

	@DataDef(length = 7)
	private QCharacter £brims;

	@DataDef(length = 10)
	private QCharacter £brifi;

	@DataDef(length = 2)
	private QCharacter £bricm;

	@DataDef(precision = 2, packed = true)
	private QDecimal ç$a;

	@DataDef(length = 3)
	private QCharacter çxtdoc;

	@DataDef(length = 10)
	private QCharacter çxndoc;

	@DataDef(length = 3)
	private QCharacter çxtccl;

	@DataDef(length = 15)
	private QCharacter çxcdcl;

	@DataDef(length = 3)
	private QCharacter çxtcds;

	@DataDef(length = 15)
	private QCharacter çxcods;

	@DataDef(length = 7)
	private QCharacter çxrtc;

	@DataDef(length = 10)
	private QCharacter çxmsgf;

	@DataDef(length = 2)
	private QCharacter çxcmd;

	@DataDef(length = 3)
	private QCharacter yauaaz;

	@DataDef(length = 10)
	private QCharacter $trafu;

	@DataDef(length = 10)
	private QCharacter $trame;

	@DataDef(length = 3)
	private QCharacter $tratd;

	@DataDef(length = 10)
	private QCharacter $trand;

	@DataDef(length = 1)
	private QCharacter $trafl;

	@DataDef(length = 1)
	private QCharacter xmodpr;

	@DataDef(length = 10)
	private QCharacter ndoc5y;

	@DataDef(length = 9)
	private QCharacter pgm009;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_v5do01d_1;

	/**
	 * This is filled by injection, or lazily by pr_fl01() if it is still null.
	 */
	@Inject
	public transient PR_FL01 pr_fl01;

	public enum TAG {
		S1VID1, G9MAIN, G9CTW3, G9CTW1, G9FUNA, G9LAUT, S1VID3, S1CTW1, DFSTD, S2MAIN, S1MAIN,
	}

	@Entry
	public QData[] _params() {
		// Callers pass parameters by position in exactly this order, so reordering, inserting or
		// dropping an entry shifts every following value into the wrong field.
		return new QData[] { $a, u$tdoc, u$ndoc, u$cmd, $rtc, p£tmod, p£tcdc, p£cdcl };
	}

	// Binds the procedure on first use, then runs it
	public QIndicator pr_fl01() {
		// The field is transient, so it is null again after deserialization and is bound anew on
		// the next call.
		if (pr_fl01 == null)
			pr_fl01 = qRPJ.bindProcedure(this, PR_FL01.class);

		return pr_fl01.qExec();
	}
}
