package com.telbetix.erp.pgm.RE.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRCOMM0F;
import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.P5.gen.P5EVEN0F;
import com.telbetix.erp.file.dbf.P5.gen.P5EVEN7L;
import com.telbetix.erp.file.dbf.RE.gen.REREFE0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G40;
import com.telbetix.erp.module.Bua3.gen.ua3G43;
import com.telbetix.erp.module.Bua3.gen.ua3G49;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G80;
import com.telbetix.erp.module.Bua3.gen.ua3G90;
import com.telbetix.erp.module.Bua3.gen.ua3G91;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Cua3.gen.ua3Cua36;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3E;
import com.telbetix.erp.module.Cua3.gen.ua3Cua3F;
import com.telbetix.erp.module.JA.gen.ua3J03;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.P5.gen.ua3P5;
import com.telbetix.erp.module.P5.gen.ua3P5E;
import com.telbetix.erp.module.XX.gen.ua3ICM;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3IRN;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3K11;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.db.esql.CursorType;
import org.telbetix.sys.db.esql.QCursor;
import org.telbetix.sys.db.esql.QStatement;
import org.telbetix.sys.db.esql.annotation.CursorDef;
import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBinary;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * Runs as program REMAMA_01, and the same name is kept in £u13mb, so a rename has to change both.
 */
@Program(name="REMAMA_01")
public class REMAMA_01 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDatabaseSupport qSQL;
	@Inject
	private RPJDisplaySupport qDSP;
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 £B£;
	@Inject
	private ua3JAX £Jax;
	@Inject
	private ua3K04 £K04;
	@Inject
	private ua3G61 £G61;
	@Inject
	private ua3UI £Ui;
	@Inject
	private ua3JA £Ja;
	@Inject
	private ua3UIB £Uib;
	@Inject
	private ua3UIC £Uic;
	@Inject
	private ua3G96 £G96;
	@Inject
	private ua3J15 £J15;
	@Inject
	private ua3DMS £Dms;
	@Inject
	private ua3DEC £Dec;
	@Inject
	private ua3FUN £Fun;
	@Inject
	private ua3OAV £Oav;
	@Inject
	private ua3RITES £Rites;
	@Inject
	private ua3Aua3B £A£b;
	@Inject
	private ua3G80 £G80;
	@Inject
	private ua3J03 £J03;
	@Inject
	private ua3G49 £G49;
	@Inject
	private ua3G90 £G90;
	@Inject
	private ua3G91 £G91;
	@Inject
	private ua3G40 £G40;
	@Inject
	private ua3IRN £Irn;
	@Inject
	private ua3Cua36 £C£6;
	@Inject
	private ua3K11 £K11;
	@Inject
	private ua3G43 £G43;
	@Inject
	private ua3Cua3F £C£f;
	@Inject
	private ua3Cua3E £C£e;
	@Inject
	private ua3IFCON £Ifcon;
	@Inject
	private ua3ICM £Icm;
	@Inject
	private ua3P5E £P5e;
	@Inject
	private ua3P5 £P5;
	/**
	 * Marked transient so the data sets, statements and cursors are left out when the program
	 * object is serialized.
	 */
	protected transient QKSDataSet<REREFE0L> rerefer;
	protected transient QKSDataSet<P5EVEN7L> p5evenr;
	protected transient QStatement s1;
	protected transient QStatement s2;
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor c1;
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s2")
	protected transient QCursor c2;
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s3")
	protected transient QCursor c3;

	@DataDef(length = 30000)
	private ua3K41DSI £k41dsi;

	@DataDef(length = 65000)
	private ua3K41DSO £k41dso;

	private ua3K41SKD £k41skd;

	public static class ua3K41SKD extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * The arrays below overlay £k41sko, so element i of each one is a view into element i of
		 * £k41sko. Writing through any of them changes the same storage. Their widths of 15, 3,
		 * 512, 12 and 4 each fit inside the 1000 characters of one element.
		 */
		@DataDef(dimension = 50, length = 1000)
		public QArray<QCharacter> £k41sko;

		@DataDef(dimension = 50, length = 15)
		@Overlay(name="\u00a3k41sko", position = 1)
		public QArray<QCharacter> £k41s_oa;

		@DataDef(dimension = 50, length = 3)
		@Overlay(name="\u00a3k41sko")
		public QArray<QCharacter> £k41s_oc;

		@DataDef(dimension = 50, length = 512)
		@Overlay(name="\u00a3k41sko")
		public QArray<QCharacter> £k41s_ov;

		@DataDef(dimension = 50, length = 12)
		@Overlay(name="\u00a3k41sko")
		public QArray<QCharacter> £k41s_oo;

		@DataDef(dimension = 50, length = 4)
		@Overlay(name="\u00a3k41sko")
		public QArray<QCharacter> £k41s_of;
	}

	@DataDef(length = 3000)
	private ua3K41OAD £k41oad;

	public static class ua3K41SKV extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * £k41v_f and £k41v_p are parallel at 150 entries, while £k41v_v and £k41v_d are parallel
		 * at 600 entries. An index valid for the second pair can be out of range for the first.
		 */
		@DataDef(dimension = 150, length = 50)
		public QArray<QCharacter> £k41v_f;

		@DataDef(dimension = 150, length = 10)
		public QArray<QCharacter> £k41v_p;

		@DataDef(dimension = 600, length = 15)
		public QArray<QCharacter> £k41v_v;

		@DataDef(dimension = 600, length = 35)
		public QArray<QCharacter> £k41v_d;
	}

	private ua3K41SKV £k41skv;

	public static class REL$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * t$rela covers only the first 60 of the 100 characters of rel$ds, and the last 40 have no
		 * named field here.
		 */
		@DataDef(length = 60)
		@Overlay(position = 1)
		public QCharacter t$rela;
	}

	@DataDef(length = 100)
	private REL$DS rel$ds;

	/**
	 * The trailing blank pads the value to the declared length of 10.
	 */
	@DataDef(length = 10, value = "REMAMA_01 ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter £u13fi;

	@DataDef(qualified = true, length = 31000)
	private ua3UIB.ua3UIBDS çuibds;

	public static class ua3MU_REMAMA_01_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		/**
		 * sfun_nam and sfun_str overlay sfun, so element i of each is a view into the 1000
		 * characters of sfun element i. The same 200 entries are shared by all three arrays.
		 */
		@DataDef(dimension = 200, length = 1000)
		public QArray<QCharacter> sfun;

		@DataDef(dimension = 200, length = 10)
		@Overlay(name="sfun", position = 1)
		public QArray<QCharacter> sfun_nam;

		@DataDef(dimension = 200, length = 500)
		@Overlay(name="sfun")
		public QArray<QCharacter> sfun_str;
	}

	private ua3MU_REMAMA_01_1 £mu_remama_01_1;

	/**
	 * Like nfun, $toterr, $i, $pr_pag and $ri_pag, packed with 7 digits, so the magnitude stays
	 * within 9,999,999.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal $fun;

	@DataDef(precision = 7, packed = true)
	private QDecimal nfun;

	@DataDef(length = 1)
	private QCharacter $errref;

	@DataDef(precision = 7, packed = true)
	private QDecimal $toterr;

	@DataDef(length = 1)
	private QCharacter $privo;

	@DataDef(length = 300)
	private QCharacter aaa300;

	@DataDef(length = 15)
	private QCharacter sim_flttog;

	@DataDef(length = 15)
	private QCharacter sim_tpaogg;

	@DataDef(length = 15)
	private QCharacter sim_codogg;

	@DataDef(length = 256)
	private QCharacter sim_strpar;

	@DataDef(length = 10)
	private QCharacter sim_tipsch;

	@DataDef(length = 10)
	private QCharacter sim_tipfun;

	@DataDef(length = 10)
	private QCharacter sim_metfun;

	/**
	 * Varying and ten times the length of sim_strpar, so its current length is tracked rather than
	 * padded.
	 */
	@DataDef(length = 2560, varying = true)
	private QCharacter sim_strvar;

	@DataDef(length = 10)
	private QCharacter rn_r1idoj;

	public static class BOX001_DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 12)
		public QCharacter box001_to;

		@DataDef(length = 15)
		public QCharacter box001_cd;

		@DataDef(length = 50)
		public QCharacter box001_de;
	}

	/**
	 * Each row is a fixed-column record of 100 characters. The name takes exactly the first 10
	 * columns and every other field sits at a fixed offset, so adding or removing a single space
	 * shifts a value into the next column. Bracketed entries such as [TPAOGG] repeat the name
	 * column of another row in the same table, so renaming a row means changing those references
	 * too.
	 */
	@DataDef(dimension = 200, length = 100, values = { "ICO       Stato                        J4ICO                H 10", "METFUN    Metodo|Funzione                                     15", "STRPAR    Parametri|Funzione                                  256", "TPAOGG    Oggetto                      OG                     15", "TIPOGG    Tipo                         OG                   H 02", "PAROGG    Parametro                    [TIPOGG]             H 10", "CODOGG    Codice                       [TPAOGG]               15", "NOT       Note                                                256", "TIPSCH    Tipo|Scheda                                         10", "CODFUN    Codice|Funzione                                     10", "FUN       Funzione                                            256"})
	private QArray<QCharacter> swksimt01;

	@DataDef(dimension = 200, length = 100, values = { "TIP       Gruppo di variabili                                 256", "NAM       Nome                                                256", "TXT       Spiegazione                                         256", "TPO       Tipo                         OG                     12", "VAL       Valore                       [TPO]                  256", "GRU       Gruppo|Appartenenza                                 256"})
	private QArray<QCharacter> swksimt02;

	@DataDef(dimension = 200, length = 100, values = { "MAI_ACC   Account                      CNNOM                  15", "MAI_RAG   Ragione|sociale              CNNOM|[MAI_ACC]       256", "MAI_IND   Indirizzo                                          256", "MAI_AVP   Codice|avviamento postale    TAV\u00a7K                  15", "MAI_LOC   Localit\u00e0                                           256", "MAI_REG   Regione                      TAV\u00a7R                 256", "MAI_PIV   Partita|Iva                  INPIVAN               256", "MAI_RES   Responsabile|Commerciale     CNCOL                  15", "MAI_STC   Stato|Commerciale                                  256", "MAI_REF   Referente                    RN                    256   K01", "MAI_NOM   Nome                                               256", "MAI_COG   Cognome                                            256", "MAI_FUN   Funzione                                           256", "MAI_QUA   Qualifica                                          256", "MAI_MAI   Mail                         INMAIL                256", "MAI_TEL   Telefono                                           256", "MAI_CEL   Telefono|Cellulare                                 256", "MAI_INT   Telefono|Interno                                   256"})
	private QArray<QCharacter> swkrefscm;

	/**
	 * From MAI_ACC onward these rows are the same as in swkrefscm, with MAI_OPE, MAI_LNK, MAI_DTA
	 * and MAI_ORA placed before them. A change to a shared row has to be made in both tables to
	 * keep them alike.
	 */
	@DataDef(dimension = 200, length = 100, values = { "MAI_OPE   Operazione|di Marketing      CM\u00a3R2                H 15  R", "MAI_LNK   Link                                              H256  R", "MAI_DTA   Data|Click                   D8*YYMD              H  8", "MAI_ORA   Ora|Click                    I12                  H  6", "MAI_ACC   Account                      CNNOM                  15", "MAI_RAG   Ragione|sociale              CNNOM|[MAI_ACC]       256", "MAI_IND   Indirizzo                                          256", "MAI_AVP   Codice|avviamento postale    TAV\u00a7K                  15", "MAI_LOC   Localit\u00e0                                           256", "MAI_REG   Regione                      TAV\u00a7R                 256", "MAI_PIV   Partita|Iva                  INPIVAN               256", "MAI_RES   Responsabile|Commerciale     CNCOL                  15", "MAI_STC   Stato|Commerciale                                  256", "MAI_REF   Referente                    RN                    256   K01", "MAI_NOM   Nome                                               256", "MAI_COG   Cognome                                            256", "MAI_FUN   Funzione                                           256", "MAI_QUA   Qualifica                                          256", "MAI_MAI   Mail                         INMAIL                256", "MAI_TEL   Telefono                                           256", "MAI_CEL   Telefono|Cellulare                                 256", "MAI_INT   Telefono|Interno                                   256"})
	private QArray<QCharacter> swkrefeve;

	/**
	 * The *_DE rows are 35 wide, the same length as the m$..._de fields declared further down.
	 */
	@DataDef(dimension = 200, length = 100, values = { "MAI_OPE   Operazione|di Marketing      CM\u00a3R2                  15   K01", "DES_OPE   Descrizione                  CM\u00a3R2|[MAI_OPE]       256", "M$STCM    Tipo Operazione              TABSE\u00a32              H35", "M$STCM_DE Tipo Operazione              TABSE\u00a32|[M$STCM]      35", "M$CDOG    Azienda                      CNAZI                H35", "M$CDOG_DE Azienda                      CNAZI|[M$CDOG]        35", "M$CDRE    Responsabile                 CNCOL                H35", "M$CDRE_DE Responsabile                 CNCOL|[M$CDRE]        35", "M$CD06    Target                       TAREH                H35", "M$CD06_DE Target                       TAREH|[M$CD06]        35", "M$DT01    Apertura                     D8*YYMD               35", "M$DT02    Chiusura                     D8*YYMD               35", "M$COMR    Campagna                     CM\u00a3R1                H35", "M$COMR_DE Campagna                     CM\u00a3R1|[M$COMR]        35", "M$COD2    Autore                       TARELAU              H35", "M$COD2_DE Autore                       TARELAU|[M$COD2]      35", "M$COD1    Mittente                     TARELSN              H35", "M$COD1_DE Mittente                     TARELSN|[M$COD1]      35", "MAI_NIN   Non inviati                  NR                     15", "MAI_INV   Inviati                      NR                     15", "MAI_LET   Letti                        NR                     15", "MAI_CLK   Click                        NR                     15"})
	private QArray<QCharacter> swkrefope;

	/**
	 * Like swkrefope and swkrefref, this table ends with the four counter columns MAI_NIN,
	 * MAI_INV, MAI_LET and MAI_CLK, named like the çç counter arrays declared further down.
	 */
	@DataDef(dimension = 200, length = 100, values = { "MAI_CAM   Campagna                     CM\u00a3R1                  15   K01", "DES_CAM   Descrizione                  CM\u00a3R1|[MAI_CAM]       256", "M$STCM    Tipo Campagna                TABSE\u00a31              H35", "M$STCM_DE Tipo Campagna                TABSE\u00a31               35", "M$CDOG    Azienda                      CNAZI                H35", "M$CDOG_DE Azienda                      CNAZI|[M$CDOG]        35", "M$CDRE    Responsabile                 CNCOL                H35", "M$CDRE_DE Responsabile                 CNCOL|[M$CDRE]        35", "M$COD5    Fase campagna                TAREFR1              H35", "M$COD5_DE Fase campagna                TAREFR1|[M$COD5]      35", "M$COD1    Linea prodotto               TACLR03              H35", "M$COD1_DE Linea prodotto               TACLR03|[M$COD1]      35", "M$DT01    Apertura                     D8*YYMD               35", "M$DT02    Chiusura                     D8*YYMD               35", "M$COD4    Target                       TAREH                H35", "M$COD4_DE Target                       TAREH|[M$COD4]        35", "M$COD2    Programma di vendita         TAREE                H35", "M$COD2_DE Programma di vendita         TAREE|[M$COD2]        35", "MAI_NIN   Non inviati                  NR                     15", "MAI_INV   Inviati                      NR                     15", "MAI_LET   Letti                        NR                     15", "MAI_CLK   Click                        NR                     15"})
	private QArray<QCharacter> swkrefcam;

	@DataDef(dimension = 200, length = 100, values = { "MAI_REF   Referente                    RN                     15   K01", "DES_REF   Descrizione                  RN|[MAI_REF]          256", "MAI_NIN   Non inviati                  NR                     15", "MAI_INV   Inviati                      NR                     15", "MAI_LET   Letti                        NR                     15", "MAI_CLK   Click                        NR                     15"})
	private QArray<QCharacter> swkrefref;

	/**
	 * ID_TP and ID_LI are 12 and 15 wide, the same lengths as box001_to and box001_cd in
	 * BOX001_DS.
	 */
	@DataDef(dimension = 200, length = 100, values = { "ID_TP     Tipo                         OG                   H 12", "ID_LI     Codice                       [ID_TP]                15", "ID_DE     Descrizione                  [ID_TP]|[ID_LI]        35"})
	private QArray<QCharacter> swkbox001;

	/**
	 * The name "delivery_d" fills the whole 10-column name field, which is why its header text
	 * follows with no space between.
	 */
	@DataDef(dimension = 200, length = 100, values = { "MAI_OPE   Operazione|di Marketing      CM\u00a3R2                  15   K01", "NWLMSGR   Newsletter                   V2SI/NO                 1", "title     Titolo                                             100", "delivery_dData|invio                   D8*YYMD                35", "NWLSNDR   Mittente                     INMAIL                256", "hash      hash                                              H100"})
	private QArray<QCharacter> swkmim;

	public static class GESRIE_DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter ççcodx;

		@DataDef(length = 2)
		public QCharacter ççstat;

		/**
		 * Precision 15 without packed, unlike the packed decimals elsewhere in this class.
		 */
		@DataDef(precision = 15)
		public QDecimal ççtota;
	}

	/**
	 * ççcomr and the four çç counter arrays below are parallel tables of 1000 entries. Entry i of
	 * each counter belongs to the code in entry i of ççcomr, so all five must keep the same
	 * dimension and be filled and cleared together.
	 */
	@DataDef(dimension = 1000, length = 10)
	private QArray<QCharacter> ççcomr;

	/**
	 * Packed with 10 digits, so each counter tops out at 9,999,999,999.
	 */
	@DataDef(dimension = 1000, precision = 10, packed = true)
	private QArray<QDecimal> ççmai_nin;

	@DataDef(dimension = 1000, precision = 10, packed = true)
	private QArray<QDecimal> ççmai_inv;

	@DataDef(dimension = 1000, precision = 10, packed = true)
	private QArray<QDecimal> ççmai_let;

	@DataDef(dimension = 1000, precision = 10, packed = true)
	private QArray<QDecimal> ççmai_clk;

	@DataDef(length = 10)
	private QCharacter $$comr;

	private BOX001_DS box001_ds;

	private GESRIE_DS gesrie_ds;

	@DataDef(length = 2, value = "'", constant = true)
	private String ap;

	/**
	 * Same type and length as £k41dsi.
	 */
	@DataDef(qualified = true, length = 30000)
	private ua3K41DSI sk41dsi;

	@DataDef(length = 7)
	private QCharacter $msgcd;

	@DataDef(length = 10)
	private QCharacter $msgfi;

	@DataDef(length = 100)
	private QCharacter $msgva;

	/**
	 * Same type and 31000 length as çuibds.
	 */
	@DataDef(qualified = true, length = 31000)
	private ua3UIB.ua3UIBDS çex;

	@DataDef(precision = 7, packed = true)
	private QDecimal $pr_pag;

	@DataDef(precision = 7, packed = true)
	private QDecimal $ri_pag;

	private QIndicator $in_pag;

	/**
	 * 16-bit signed binary, with a range of -32768 to 32767.
	 */
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary $x;

	/**
	 * Messages are picked by position, so inserting or reordering a value changes the text shown
	 * for every later index. Only the first 17 of the 50 elements are given text here.
	 */
	@DataDef(dimension = 50, length = 80, values = { "Segue", "Preparazione referenti completata.", "Analisi per tipo oggetto", "Campagne", "Opportunit\u00e0", "Lista dei referenti", "Referenti", "Nessuna risposta da Socialmailer.", "Errore da Socialmailer.", "Hash richiesto il", "Hash di risposta da Socialmailer:", "Risposta da Socialmailer:", "Destinatari inviati correttamente a Socialmailer.", "non inviati a Socialmailer.", "Effettuare prima la richiesta di autorizzazione.", "Errore da Socialmailer in inserimento rubrica del referente:", "Errore dal provider:"})
	private QArray<QCharacter> txt;

	@DataDef(length = 40)
	private QCharacter £hash_om;

	@DataDef(length = 10)
	private QCharacter xxscp;

	@DataDef(length = 10)
	private QCharacter xxsez;

	@DataDef(length = 10)
	private QCharacter xxsub;

	@DataDef(length = 50)
	private QCharacter $g91co;

	@DataDef(length = 30000, varying = true)
	private QCharacter valo;

	/**
	 * Packed with only 3 digits, so v cannot exceed 999 in magnitude.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal v;

	/**
	 * brcomm and brenti are declared initialized, while p5even below is not.
	 */
	@DataDef(initialized = true)
	private BRCOMM0F brcomm;

	@DataDef(initialized = true)
	private BRENTI0F brenti;

	private P5EVEN0F p5even;

	@DataDef(length = 35)
	private QCharacter m$stcm_de;

	@DataDef(length = 35)
	private QCharacter m$cdog_de;

	@DataDef(length = 35)
	private QCharacter m$cdre_de;

	@DataDef(length = 35)
	private QCharacter m$cod5_de;

	@DataDef(length = 35)
	private QCharacter m$cod1_de;

	@DataDef(length = 35)
	private QCharacter m$cod4_de;

	@DataDef(length = 35)
	private QCharacter m$cod2_de;

	@DataDef(length = 35)
	private QCharacter m$cd06_de;

	@DataDef(length = 35)
	private QCharacter m$comr_de;

	@DataDef(length = 10)
	private QCharacter camogg;

	@DataDef(length = 20)
	private QCharacter camog1;

	/**
	 * Varying, so it keeps its current length instead of padding to 30000 as fltog1 and fltog2
	 * below do.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter strsql;

	@DataDef(length = 30000)
	private QCharacter fltog1;

	@DataDef(length = 30000)
	private QCharacter fltog2;

	@DataDef(precision = 7, packed = true)
	private QDecimal $i;

	@DataDef(length = 2560)
	private QCharacter strpar;

	@DataDef(length = 15)
	private QCharacter parmet;

}
