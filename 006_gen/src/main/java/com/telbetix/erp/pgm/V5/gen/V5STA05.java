package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.C5.gen.C5RREG0L;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0F;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG0L;
import com.telbetix.erp.file.dbf.C5.gen.C5TREG6L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0F;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT0L;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT2L;
import com.telbetix.erp.file.dbf.V5.gen.V5STAT4L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC7L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CKO;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G51;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3G55;
import com.telbetix.erp.module.Bua3.gen.ua3IAR;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3PE8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TAP;
import com.telbetix.erp.module.C5.gen.ua3C5Y;
import com.telbetix.erp.module.D0.gen.ua3D0;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.V5.gen.ua3V5Q;
import com.telbetix.erp.module.XX.gen.ua3G03;
import com.telbetix.erp.module.XX.gen.ua3IAP;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3IFT;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * V5STA05 is registered under this name; its entry parameters are the ones returned by _params().
 */
@Program(name = "V5STA05")
public class V5STA05 extends RPJProgram {
	
	/**
	 * This must stay fixed while serialized instances of this program may still be read back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The six fields take 2+3+1+2+1+2 = 11 characters. The registro field gives the struct 20, so
	 * the last 9 characters are not named.
	 */
	public static class REGISTRO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter rtip;
		@DataDef(length = 3)
		public QCharacter rreg;
		@DataDef(length = 1)
		public QCharacter r1;
		@DataDef(length = 2)
		public QCharacter raa2;
		@DataDef(length = 1)
		public QCharacter r2;
		@DataDef(length = 2)
		public QCharacter razi;
	}

	public static class ConfigDataStruct extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 60)
		public QCharacter cfg;

		/**
		 * cfgcod and cfgval are 30 characters each, together the 60 of cfg. Only cfgcod gives a
		 * start position.
		 */
		@DataDef(length = 30)
		@Overlay(name = "cfg", position = 1)
		public QCharacter cfgcod;

		@DataDef(length = 30)
		@Overlay(name = "cfg")
		public QCharacter cfgval;
	}

	/**
	 * The overlays cover positions 1 to 35 with no gap: four 1-character flags at 1-4, t_pgme at
	 * 5-34 and t_pgmf at 35. pgm$ds is 100 long, so positions 36-100 have no field.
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
	}

	public static class K$IMPO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter k$nov5;
	}

	public static class K$PARA extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;

		@DataDef(length = 1)
		public QCharacter p$form;

	}

	public static class $PDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 3)
		public QCharacter $ptipc;
		@DataDef(length = 12)
		public QCharacter $ptpro;
		@DataDef(length = 15)
		public QCharacter $pnpro;
		/**
		 * A precision with no scale means an 8-digit whole number.
		 */
		@DataDef(precision = 8)
		public QDecimal $pdpro;
		@DataDef(length = 15)
		public QCharacter $pprog;
		@DataDef(length = 3)
		public QCharacter $ptdoc;
		@DataDef(length = 10)
		public QCharacter $pndoc;
		@DataDef(length = 15)
		public QCharacter $pcont;
		@DataDef(length = 15)
		public QCharacter $pcdog;
		@DataDef(length = 3)
		public QCharacter $pmdoc;
		/**
		 * 21 digits with 6 decimals leaves 15 whole digits, as in the $$imc5 group of totals.
		 */
		@DataDef(precision = 21, scale = 6)
		public QDecimal $pvalo;
		@DataDef(length = 50)
		public QCharacter $pnota;
		@DataDef(length = 100)
		public QCharacter $pnotn;

	}

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;

	@Inject
	protected ua3MUB £Mub;

	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3D0 £D0;
	@Inject
	private ua3IAR £Iar;
	@Inject
	private ua3IAP £Iap;
	@Inject
	private ua3V5 £V5;
	@Inject
	private ua3V5Q £V5q;
	@Inject
	private ua3V5F £V5f;
	@Inject
	private ua3G55 £G55;
	@Inject
	private ua3PE8 £Pe8;
	@Inject
	private ua3TAP £Tap;
	@Inject
	private ua3C5Y £C5y;
	@Inject
	private ua3IFT £Ift;
	@Inject
	private ua3G51 £G51;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3IFCON £Ifcon;
	@Inject
	private ua3CKO £Cko;
	@Inject
	private ua3G54 £G54;
	@Inject
	private ua3G03 £G03;

	/**
	 * These are transient, so Java serialization skips them. After an instance is read back they
	 * are null until set again.
	 */
	protected transient QKSDataSet<V5STAT0L> v5statr;
	protected transient QKSDataSet<V5STAT2L> v5statr2;
	protected transient QKSDataSet<V5STAT4L> v5statr4;
	protected transient QKSDataSet<V5TDOC0L> v5tdocr0;
	protected transient QKSDataSet<V5TDOC7L> v5tdocr;
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	protected transient QKSDataSet<C5TREG6L> c5tregr;
	protected transient QKSDataSet<C5TREG0L> c5tregr0;
	protected transient QKSDataSet<C5RREG0L> c5rregr;
	/**
	 * userOpen means this program opens the print file itself, so nothing may be written to prt198
	 * before that open.
	 */
	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;

	/**
	 * The value is padded with blanks to the full 10 characters. A shorter or longer literal would
	 * not match the declared length.
	 */
	@DataDef(length = 10, value = "V5STA05   ")
	private QCharacter £u13mb;
	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;
	@DataDef(initialized = true)
	private BRENTI0F brenti;
	@DataDef(initialized = true)
	private C5TREG0F c5treg;
	@DataDef(initialized = true)
	private V5STAT0F v5stat;
	@DataDef(initialized = true)
	private V5TDOC0F v5tdoc;
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;
	@DataDef(length = 2077)
	private QCharacter savrec;
	@DataDef(length = 1675)
	private QCharacter sav_tdoc;
	/**
	 * Only 11 of these 20 characters have named fields in REGISTRO.
	 */
	@DataDef(length = 20)
	private REGISTRO registro;

	@DataDef(dimension = 50, length = 100)
	private QArray<QCharacter> $cfg;

	private ConfigDataStruct configDs;
	@DataDef(length = 100)
	private PGM$DS pgm$ds;
	@DataDef(length = 100)
	private C5D$DS c5d$ds;
	@DataDef(length = 100)
	private C5Y$DS c5y$ds;
	@DataDef(length = 100)
	private C56$DS c56$ds;
	@DataDef(length = 100)
	private V5D$DS v5d$ds;
	@DataDef(length = 100)
	private V5A$DS v5a$ds;
	@DataDef(length = 100)
	private V5B$DS v5b$ds;
	@DataDef(length = 100)
	private Bua3G$DS b£g$ds;
	@DataDef(length = 100)
	private VAL$DS val$ds;
	@DataDef(length = 100)
	private BRE$DS bre$ds;

	@DataDef(length = 10)
	private QCharacter çfunpg;
	@DataDef(length = 10)
	private QCharacter çfunfu;
	@DataDef(length = 10)
	private QCharacter çfunme;
	@DataDef(length = 7)
	private QCharacter çfunms;
	@DataDef(length = 10)
	private QCharacter çfunfi;
	@DataDef(length = 2)
	private QCharacter çfuncm;
	@DataDef(length = 50)
	private QCharacter kkcord;
	@DataDef(length = 3)
	private QCharacter kktdoc;
	@DataDef(length = 10)
	private QCharacter kkndoc;
	/**
	 * Four packed digits, so row numbers go up to 9999.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal kknrig;
	@DataDef(length = 12)
	private QCharacter kktpro;
	@DataDef(length = 15)
	private QCharacter kknpro;
	@DataDef(length = 3)
	private QCharacter kktipc;
	@DataDef(length = 10)
	private QCharacter kkprog;
	@DataDef(length = 15)
	private QCharacter kkprog15;
	@DataDef(length = 3)
	private QCharacter kktiog;
	@DataDef(length = 4)
	private QCharacter $$apro;
	@DataDef(length = 15)
	private QCharacter $$npro;
	@DataDef(length = 3)
	private QCharacter $$tdoc;
	@DataDef(length = 10)
	private QCharacter $$ndoc;
	@DataDef(length = 2)
	private QCharacter $$azi;
	/**
	 * A single digit, so the value stays in -9..9.
	 */
	@DataDef(precision = 1, packed = true)
	private QDecimal $$seg;
	/**
	 * These hold up to 999999999999999.999999, which is 15 whole digits and 6 decimals. Results
	 * that need more digits will not fit.
	 */
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$imc5;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$imv5;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$imv5d;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$delt;

	/**
	 * "*OFF" is the figurative constant, not four characters of text, which could not fit in a
	 * length of 1.
	 */
	@DataDef(length = 1, value = "*OFF")
	private QCharacter $$ok;
	@DataDef(length = 1, value = "*OFF")
	private QCharacter $$itap;
	@DataDef(length = 1, value = "*OFF")
	private QCharacter $$gcos;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$cost;
	@DataDef(length = 6)
	private QCharacter $$treg;
	@DataDef(length = 6)
	private QCharacter oltreg;
	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$diff;
	/**
	 * It starts at the highest value, so the first account read never equals it.
	 */
	@DataDef(length = 15, value = "*HIVAL")
	private QCharacter olcont;
	/**
	 * Unused slots keep *HIVAL and so sort after every filled one. $$impo matches this array slot
	 * for slot, so both must use the same index.
	 */
	@DataDef(dimension = 200, length = 15, value = "*HIVAL")
	private QArray<QCharacter> $$cont;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> $$impo;
	/**
	 * The counters can reach 99999, but the arrays they index have only 200 slots. The array size
	 * is the real limit.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $$co;
	@DataDef(precision = 5, packed = true)
	private QDecimal $c;
	/**
	 * $$c5cont and $$c5impo are a second pair in the same form as $$cont and $$impo. Their slots
	 * must also move together.
	 */
	@DataDef(dimension = 200, length = 15, value = "*HIVAL")
	private QArray<QCharacter> $$c5cont;
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> $$c5impo;
	@DataDef(precision = 5, packed = true)
	private QDecimal $$cp;
	@DataDef(precision = 5, packed = true)
	private QDecimal $p;
	@DataDef(precision = 5, packed = true)
	private QDecimal $cy;
	/**
	 * The 50 unused 3-character slots keep *HIVAL, the same as the account arrays.
	 */
	@DataDef(dimension = 50, length = 3, value = "*HIVAL")
	private QArray<QCharacter> $$font;
	@DataDef(precision = 5, packed = true)
	private QDecimal $$cyto;
	@DataDef(length = 1, value = "*OFF")
	private QCharacter $okc5y;
	@DataDef(length = 1)
	private QCharacter $$tido;
	@DataDef(precision = 8, packed = true)
	private QDecimal $$dape;
	@DataDef(length = 1)
	private QCharacter $$cfat;
	@DataDef(length = 6)
	private QCharacter $$trgf;

	private K$IMPO k$impo;

	private K$PARA k$para;

	@DataDef(length = 198)
	private QCharacter $$sepa;
	@DataDef(length = 80)
	private QCharacter $$tit;
	@DataDef(length = 1, value = "*OFF")
	private QCharacter $$stte;
	/**
	 * 48 texts fill the first 48 of 99 slots, and the rest get no value here. "Importo " +
	 * "Integrazione" is joined into the single entry 25, not two entries. Texts are looked up by
	 * position, so inserting or removing one moves every text after it.
	 */
	@DataDef(dimension = 99, length = 100, values = { "STAMPA di CONTROLLO STATISTICA", "Azienda",
			"diversa da azienda gestionale", "Impossibile calcolare il record", "Registrazione contabile non trovata",
			"ERRORE", "Manca registrazione C5",
			"Registrazione C5 non ha documenti collegati", "presente Registrazione C5", "Manca Documento V5",
			"Record da C5Y", "Fattura", "Reg.", "Riga", "Esclusa da PGM di EXIT",
			"Registrazione", "Spese esclusa da pgm di exit", "Registrazione contabile a 0",
			"Integrazione contabile esclusa da exit", "Rettifica contabile esclusa da pgm di exit", "Riga Fattura",
			"Riga documento", "Documento", "Integrazione registrazione contabile", "Importo "
			+ "Integrazione",
			"Conto", "QUADRATURA", "Quadratura conto", "Riga di Quadratura Conto", "Contabilit\u00e0",
			"Statitica", "Importo riga quadratura", "Assente in statistica", "Assente C5",
			"Assente in contabilit\u00e0",
			"Assente in", "Differenza Contabilit\u00e0/Statistica", "Importo in contabilit\u00e0",
			"Importo in statistica", "Differenza", "Importo documento",
			"Differenza documento/statistica", "del", "DDT", "Esclusa da statistica", "Statistica solo valore",
			"Statistica solo Qt\u00e0", "Flag" })
	private QArray<QCharacter> tit;
	/**
	 * 12 texts fill 15 slots. Inserting or removing one moves the later texts to new indexes.
	 */
	@DataDef(dimension = 15, length = 100, values = { "L.Azione", "St.", "Tipo Protoc.", "Nr. Protocollo", "Dt.Prot.",
			"Registrazione", "Documento      Mod Conto", "        Oggetto",
			"", "Valore", "Nota", "Livello di LOG su Tab.PGM Log=1 (Traccio tutto) Log=2 (Traccio Info e Errori) Log=9 (Solo Errori)" })
	private QArray<QCharacter> int_;

	private $PDS $pds;

	@DataDef(length = 8)
	private QCharacter $pazio;
	@DataDef(length = 1)
	private QCharacter $perrl;
	@DataDef(length = 10)
	private QCharacter gotoLabel;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec2;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec3;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec4;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec5;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec6;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec7;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec8;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec9;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec10;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec11;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec12;
	@DataDef(length = 4)
	private QCharacter $riga4;
	@DataDef(length = 3)
	private QCharacter wv5fme;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec13;
	@DataDef(length = 10)
	private QCharacter x$funz;
	@DataDef(length = 10)
	private QCharacter x$meto;
	@DataDef(length = 2)
	private QCharacter x$cmd;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec14;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec15;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec16;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec17;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec18;
	@DataDef(length = 10)
	private QCharacter $$fun;
	@DataDef(length = 10)
	private QCharacter $$met;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec19;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec20;
	@DataDef(precision = 11, packed = true)
	private QDecimal workDec21;

	@DataDef(length = 1)
	private QCharacter $$nocont;
	@DataDef(length = 1)
	private QCharacter $$nocomp;
	@DataDef(length = 3)
	private QCharacter $$tcos;
	@DataDef(length = 10)
	private QCharacter pg_conf;
	/**
	 * Two packed digits allow up to 99. That covers the 50 entries of $cfg and the 99 of tit, but
	 * not the 200-slot arrays.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal i;
	@DataDef(length = 10)
	private QCharacter pg_exit;
	@DataDef(length = 10)
	private QCharacter int1;
	@DataDef(length = 3)
	private QCharacter int2;
	@DataDef(length = 12)
	private QCharacter int3;
	@DataDef(length = 15)
	private QCharacter int4;
	@DataDef(length = 8)
	private QCharacter int5;
	@DataDef(length = 15)
	private QCharacter int6;
	@DataDef(length = 26)
	private QCharacter int7;
	@DataDef(length = 26)
	private QCharacter int8;
	@DataDef(length = 22)
	private QCharacter int9;
	@DataDef(length = 26)
	private QCharacter int0;
	@DataDef(length = 4)
	private QCharacter inta;
	@DataDef(length = 100)
	private QCharacter intb;

	public enum TAG {
		G0MAIN, G9_ESECRE, G9MAIN, G9ELA_E4, G9ELA_FT
	};

	/**
	 * The position in this array decides which caller argument binds to which field. Reordering
	 * it, or changing a length (10,10,10,7,10,2 for the ç fields), changes what callers pass in.
	 * The two £Fun fields come last.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { çfunpg, çfunfu, çfunme, çfunms, çfunfi, çfuncm, £Fun.£funw1,
				£Fun.£funw2 };
	}

}
