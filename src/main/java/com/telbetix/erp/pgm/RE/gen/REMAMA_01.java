/*
 * Serves list, tree and web-service requests, picking its handlers from the method code in
 * £Uib.£uibds.£uibme and running them between imp0 and fin0. List handlers set a column layout in
 * £Jax.£jaxswk, open the rows with £jax_agri and £jax_arig_i, add pipe-separated rows with
 * £jax_arig and close them with £jax_arig_f. Tree handlers add nodes with £jax_addo and close them
 * with £jax_cloo. Service handlers fill name/value pairs in £K11, send them and read the reply
 * rows, storing results as £C£f element records and as P5EVEN0F events written through £P5e.
 * Indicator 35 after a module call is read as not found, end of data or error.
 */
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
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.data.def.BinaryType;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.core.OperatingSystemMessageException;
import org.telbetix.sys.os.pgm.rpj.RPJDatabaseSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.BLANK;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.OFF;
import static org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials.ON;

/**
 * Runs as program REMAMA_01, and the same name is kept in £u13mb, so a rename has to change both.
 *
 * Builds two extractions from P5EVEN0F events of type £C2: per-code counts by status, written as
 * pipe-separated rows to a dataspace.
 *
 * Methods share state through injected module fields and instance fields, so inputs such as
 * $tipope, $$resp and £uibds must be set before the methods that read them.
 */
@Program(name="REMAMA_01")
public class REMAMA_01 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/**
	 * The injected modules are used through their fields: a method sets a module's input fields,
	 * calls its entry method (for example £Oav.£oav()), then reads its output fields and indicator
	 * 35. Values left in a module's fields by one call are still there for the next call unless
	 * they are set again, which is why the attribute calls repeat every input.
	 */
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
	 * Keyed access to REREFE0L. fwrides chains on it with £Irn.rerefe.r1idoj and tests
	 * qFound(rerefer) before it reads the referent fields of £Irn.rerefe.
	 */
	protected transient QKSDataSet<REREFE0L> rerefer;
	/**
	 * Keyed access to P5EVEN7L, with p5even as its record buffer. Readers position with setll on
	 * (nçteve, nçcod1) and then reade with the same keys, so a loop sees only events of one type
	 * and one code. aggreflet and fwssfdp chain on four keys (type, cod1, cod2, cod3) to reach a
	 * single event.
	 */
	protected transient QKSDataSet<P5EVEN7L> p5evenr;
	/**
	 * s1 is prepared from strsql by fbox003_lod, frefope, frefcam, frefref and ese_sql; s2 is
	 * prepared only by let_cam. Each of these closes its cursor before preparing, so a cursor left
	 * open by an earlier query does not stay on the old text.
	 */
	protected transient QStatement s1;
	protected transient QStatement s2;
	/**
	 * c1 and the field cursor declared further down both name statement s1. frefope and frefcam
	 * read through c1, and the other users of s1 read through cursor.
	 */
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor c1;
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s2")
	protected transient QCursor c2;
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s3")
	protected transient QCursor c3;

	/**
	 * Input of the call made in £k41. That call passes £k41dsi, £k41dso, £k41skd, £k41oad and
	 * £k41skv by position, so these five fields and their layouts form its parameter list.
	 * Indicator 35 is copied from £k41dso.£k41o_35 after the call.
	 */
	@DataDef(length = 30000)
	private ua3K41DSI £k41dsi;

	/**
	 * Output of the £k41 call. fbox003_lod builds its select from £k41o_tp, £k41o_id, £k41o_de,
	 * £k41o_db, £k41o_jn and £k41o_wh, and cos_sql_07 uses £k41o_jn and £k41o_wh.
	 */
	@DataDef(length = 65000)
	private ua3K41DSO £k41dso;

	private ua3K41SKD £k41skd;

	/**
	 * Third parameter of the £k41 call. It holds fifty 1000-character elements in £k41sko, which
	 * are also reached through five overlay arrays of widths 15, 3, 512, 12 and 4; the first of
	 * these starts at position 1 of each element. This class reads none of its fields.
	 */
	public static class ua3K41SKD extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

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

	/**
	 * Fifth parameter of the £k41 call, with two arrays of 150 elements and two of 600. This class
	 * reads none of its fields.
	 */
	public static class ua3K41SKV extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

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

	/**
	 * rel$ds receives £Rites.£ritli in fwssaom. t$rela overlays its first 60 characters and is the
	 * only part copied into a K11 value, so anything past position 60 of the 100-character
	 * structure is dropped.
	 */
	public static class REL$DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 60)
		@Overlay(position = 1)
		public QCharacter t$rela;
	}

	@DataDef(length = 100)
	private REL$DS rel$ds;

	/**
	 * The trailing blank pads the value to the declared length of 10.
	 *
	 * Holds the program name padded to its 10 characters. Every trace block passes it as £a£bi_co.
	 */
	@DataDef(length = 10, value = "REMAMA_01 ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter £u13fi;

	/**
	 * Scratch copy of £Uib.£uibds. sos_var saves the caller's £uibds here and restores it after
	 * overwriting its fields for the £G91 calls. elpop copies £uibds here and edits the copy's
	 * parameters. The two uses never overlap, because neither method calls the other.
	 */
	@DataDef(qualified = true, length = 31000)
	private ua3UIB.ua3UIBDS çuibds;

	/**
	 * Function table loaded by fun_lod from ::SCM.FUN rows. Each 1000-character element holds a
	 * 10-character name at position 1 (sfun_nam) and a 500-character value (sfun_str). Only
	 * elements 1 to $fun are filled, and fsimt01_b searches just that range.
	 */
	public static class ua3MU_REMAMA_01_1 extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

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
	 * Number of filled sfun entries. fun_lod resets it, and it never grows beyond the 200 elements
	 * of sfun.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal $fun;

	@DataDef(precision = 7, packed = true)
	private QDecimal nfun;

	/**
	 * fwrides sets this to 1 when the referent is missing or has a blank mail, and blanks it
	 * otherwise.
	 */
	@DataDef(length = 1)
	private QCharacter $errref;

	/**
	 * Running count of failures in fwssfdp: referents that fwrides could not write, plus reply
	 * rows with a blank hash. A count of zero gives the success message txt(13); otherwise the
	 * count is shown in front of txt(14).
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal $toterr;

	/**
	 * Blank until datinv runs, which sets it to 1. fcarsoc blanks it at the start, and aggreflet
	 * and wrireflet call datinv only while it is blank, so the R2D record is written from the
	 * first sent date found in each fcarsoc run.
	 */
	@DataDef(length = 1)
	private QCharacter $privo;

	@DataDef(length = 300)
	private QCharacter aaa300;

	/**
	 * The sim_ fields hold the values of the current ::SUB row in fsimt01_a. sos_var also reads
	 * them to build the object context for its variable resolution.
	 */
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
	 * Input and output of sos_var: the text to resolve goes in, and the resolved text comes back
	 * in the same field.
	 */
	@DataDef(length = 2560, varying = true)
	private QCharacter sim_strvar;

	/**
	 * Fetch target of ese_sql, holding one R1IDOJ per fetched row.
	 */
	@DataDef(length = 10)
	private QCharacter rn_r1idoj;

	/**
	 * Row of the fbox003_lod query: the type literal, the code and the description, fetched in
	 * select order into these three fields.
	 */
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
	 * Column layout of the fsimt01 tree. Its eleven entries match, in order, the eleven
	 * pipe-separated values that fsimt01_a puts in £jaxfl for each leaf: icon, method, parameters,
	 * object, the object's first two characters, the rest of the object, code, note, card,
	 * function and resolved function.
	 */
	@DataDef(dimension = 200, length = 100, values = { "ICO       Stato                        J4ICO                H 10", "METFUN    Metodo|Funzione                                     15", "STRPAR    Parametri|Funzione                                  256", "TPAOGG    Oggetto                      OG                     15", "TIPOGG    Tipo                         OG                   H 02", "PAROGG    Parametro                    [TIPOGG]             H 10", "CODOGG    Codice                       [TPAOGG]               15", "NOT       Note                                                256", "TIPSCH    Tipo|Scheda                                         10", "CODFUN    Codice|Funzione                                     10", "FUN       Funzione                                            256"})
	private QArray<QCharacter> swksimt01;

	/**
	 * Layout of the fsimt02 list: six columns, matching the six values that each fsimt02 row
	 * writes.
	 */
	@DataDef(dimension = 200, length = 100, values = { "TIP       Gruppo di variabili                                 256", "NAM       Nome                                                256", "TXT       Spiegazione                                         256", "TPO       Tipo                         OG                     12", "VAL       Valore                       [TPO]                  256", "GRU       Gruppo|Appartenenza                                 256"})
	private QArray<QCharacter> swksimt02;

	/**
	 * Layout of the frefscm list: eighteen columns, one for each value emi_rig writes, in the same
	 * order.
	 */
	@DataDef(dimension = 200, length = 100, values = { "MAI_ACC   Account                      CNNOM                  15", "MAI_RAG   Ragione|sociale              CNNOM|[MAI_ACC]       256", "MAI_IND   Indirizzo                                          256", "MAI_AVP   Codice|avviamento postale    TAV\u00a7K                  15", "MAI_LOC   Localit\u00e0                                           256", "MAI_REG   Regione                      TAV\u00a7R                 256", "MAI_PIV   Partita|Iva                  INPIVAN               256", "MAI_RES   Responsabile|Commerciale     CNCOL                  15", "MAI_STC   Stato|Commerciale                                  256", "MAI_REF   Referente                    RN                    256   K01", "MAI_NOM   Nome                                               256", "MAI_COG   Cognome                                            256", "MAI_FUN   Funzione                                           256", "MAI_QUA   Qualifica                                          256", "MAI_MAI   Mail                         INMAIL                256", "MAI_TEL   Telefono                                           256", "MAI_CEL   Telefono|Cellulare                                 256", "MAI_INT   Telefono|Interno                                   256"})
	private QArray<QCharacter> swkrefscm;

	/**
	 * Layout of the frefeve list: four event columns followed by the eighteen referent columns of
	 * swkrefscm, matching the 22 values of emi_rigeve. Position 61 of an entry holds the H flag
	 * that frefeve blanks or sets.
	 */
	@DataDef(dimension = 200, length = 100, values = { "MAI_OPE   Operazione|di Marketing      CM\u00a3R2                H 15  R", "MAI_LNK   Link                                              H256  R", "MAI_DTA   Data|Click                   D8*YYMD              H  8", "MAI_ORA   Ora|Click                    I12                  H  6", "MAI_ACC   Account                      CNNOM                  15", "MAI_RAG   Ragione|sociale              CNNOM|[MAI_ACC]       256", "MAI_IND   Indirizzo                                          256", "MAI_AVP   Codice|avviamento postale    TAV\u00a7K                  15", "MAI_LOC   Localit\u00e0                                           256", "MAI_REG   Regione                      TAV\u00a7R                 256", "MAI_PIV   Partita|Iva                  INPIVAN               256", "MAI_RES   Responsabile|Commerciale     CNCOL                  15", "MAI_STC   Stato|Commerciale                                  256", "MAI_REF   Referente                    RN                    256   K01", "MAI_NOM   Nome                                               256", "MAI_COG   Cognome                                            256", "MAI_FUN   Funzione                                           256", "MAI_QUA   Qualifica                                          256", "MAI_MAI   Mail                         INMAIL                256", "MAI_TEL   Telefono                                           256", "MAI_CEL   Telefono|Cellulare                                 256", "MAI_INT   Telefono|Interno                                   256"})
	private QArray<QCharacter> swkrefeve;

	/**
	 * Layout of the frefope list: 22 columns, in the order of the values emi_refope writes.
	 */
	@DataDef(dimension = 200, length = 100, values = { "MAI_OPE   Operazione|di Marketing      CM\u00a3R2                  15   K01", "DES_OPE   Descrizione                  CM\u00a3R2|[MAI_OPE]       256", "M$STCM    Tipo Operazione              TABSE\u00a32              H35", "M$STCM_DE Tipo Operazione              TABSE\u00a32|[M$STCM]      35", "M$CDOG    Azienda                      CNAZI                H35", "M$CDOG_DE Azienda                      CNAZI|[M$CDOG]        35", "M$CDRE    Responsabile                 CNCOL                H35", "M$CDRE_DE Responsabile                 CNCOL|[M$CDRE]        35", "M$CD06    Target                       TAREH                H35", "M$CD06_DE Target                       TAREH|[M$CD06]        35", "M$DT01    Apertura                     D8*YYMD               35", "M$DT02    Chiusura                     D8*YYMD               35", "M$COMR    Campagna                     CM\u00a3R1                H35", "M$COMR_DE Campagna                     CM\u00a3R1|[M$COMR]        35", "M$COD2    Autore                       TARELAU              H35", "M$COD2_DE Autore                       TARELAU|[M$COD2]      35", "M$COD1    Mittente                     TARELSN              H35", "M$COD1_DE Mittente                     TARELSN|[M$COD1]      35", "MAI_NIN   Non inviati                  NR                     15", "MAI_INV   Inviati                      NR                     15", "MAI_LET   Letti                        NR                     15", "MAI_CLK   Click                        NR                     15"})
	private QArray<QCharacter> swkrefope;

	/**
	 * Layout of the frefcam list: 22 columns, in the order of the values emi_refcam writes.
	 */
	@DataDef(dimension = 200, length = 100, values = { "MAI_CAM   Campagna                     CM\u00a3R1                  15   K01", "DES_CAM   Descrizione                  CM\u00a3R1|[MAI_CAM]       256", "M$STCM    Tipo Campagna                TABSE\u00a31              H35", "M$STCM_DE Tipo Campagna                TABSE\u00a31               35", "M$CDOG    Azienda                      CNAZI                H35", "M$CDOG_DE Azienda                      CNAZI|[M$CDOG]        35", "M$CDRE    Responsabile                 CNCOL                H35", "M$CDRE_DE Responsabile                 CNCOL|[M$CDRE]        35", "M$COD5    Fase campagna                TAREFR1              H35", "M$COD5_DE Fase campagna                TAREFR1|[M$COD5]      35", "M$COD1    Linea prodotto               TACLR03              H35", "M$COD1_DE Linea prodotto               TACLR03|[M$COD1]      35", "M$DT01    Apertura                     D8*YYMD               35", "M$DT02    Chiusura                     D8*YYMD               35", "M$COD4    Target                       TAREH                H35", "M$COD4_DE Target                       TAREH|[M$COD4]        35", "M$COD2    Programma di vendita         TAREE                H35", "M$COD2_DE Programma di vendita         TAREE|[M$COD2]        35", "MAI_NIN   Non inviati                  NR                     15", "MAI_INV   Inviati                      NR                     15", "MAI_LET   Letti                        NR                     15", "MAI_CLK   Click                        NR                     15"})
	private QArray<QCharacter> swkrefcam;

	/**
	 * Layout of the frefref list: code, description and the four counters written by emi_refref.
	 */
	@DataDef(dimension = 200, length = 100, values = { "MAI_REF   Referente                    RN                     15   K01", "DES_REF   Descrizione                  RN|[MAI_REF]          256", "MAI_NIN   Non inviati                  NR                     15", "MAI_INV   Inviati                      NR                     15", "MAI_LET   Letti                        NR                     15", "MAI_CLK   Click                        NR                     15"})
	private QArray<QCharacter> swkrefref;

	/**
	 * ID_TP and ID_LI are 12 and 15 wide, the same lengths as box001_to and box001_cd in
	 * BOX001_DS.
	 *
	 * 200 elements of 100 characters, of which only the first three get an initial value. The
	 * values are laid out in fixed columns, so their spacing is part of the data.
	 */
	@DataDef(dimension = 200, length = 100, values = { "ID_TP     Tipo                         OG                   H 12", "ID_LI     Codice                       [ID_TP]                15", "ID_DE     Descrizione                  [ID_TP]|[ID_LI]        35"})
	private QArray<QCharacter> swkbox001;

	/**
	 * Layout of the fwssmim list. The names NWLMSGR, title, delivery_d and hash are the same
	 * 10-character keys that fwssmim looks up in the reply header, and the six columns follow the
	 * order of fwssmim's rows.
	 */
	@DataDef(dimension = 200, length = 100, values = { "MAI_OPE   Operazione|di Marketing      CM\u00a3R2                  15   K01", "NWLMSGR   Newsletter                   V2SI/NO                 1", "title     Titolo                                             100", "delivery_dData|invio                   D8*YYMD                35", "NWLSNDR   Mittente                     INMAIL                256", "hash      hash                                              H100"})
	private QArray<QCharacter> swkmim;

	/**
	 * Row of the GROUP BY queries in frefope, frefcam and frefref: the grouped code, the
	 * two-character status, and COUNT(*) for that pair.
	 */
	public static class GESRIE_DS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter ççcodx;

		@DataDef(length = 2)
		public QCharacter ççstat;

		@DataDef(precision = 15)
		public QDecimal ççtota;
	}

	/**
	 * ççcomr and the four çç counter arrays below are parallel tables of 1000 entries. Entry i of
	 * each counter belongs to the code in entry i of ççcomr, so all five must keep the same
	 * dimension and be filled and cleared together.
	 *
	 * Parallel arrays indexed by v: slot i of each mai array holds the totals for the value in
	 * ççcomr slot i. Slots are filled in order, so the first blank one marks the end.
	 */
	@DataDef(dimension = 1000, length = 10)
	private QArray<QCharacter> ççcomr;

	@DataDef(dimension = 1000, precision = 10, packed = true)
	private QArray<QDecimal> ççmai_nin;

	@DataDef(dimension = 1000, precision = 10, packed = true)
	private QArray<QDecimal> ççmai_inv;

	@DataDef(dimension = 1000, precision = 10, packed = true)
	private QArray<QDecimal> ççmai_let;

	@DataDef(dimension = 1000, precision = 10, packed = true)
	private QArray<QDecimal> ççmai_clk;

	/**
	 * Value that £Oav returns for attribute I/07 of the current CM£R2 code in frefcam. It is the
	 * key used to find the code's slot in ççcomr.
	 */
	@DataDef(length = 10)
	private QCharacter $$comr;

	private BOX001_DS box001_ds;

	private GESRIE_DS gesrie_ds;

	/**
	 * Quote character placed around £k41o_tp in fbox003_lod. The type is therefore selected as a
	 * string literal and arrives in box001_to on every row.
	 */
	@DataDef(length = 2, value = "'", constant = true)
	private String ap;

	/**
	 * Copy of the £k41dsi that fdwnscm prepared. fbox003_lod restores it before each per-row CHK
	 * call and then changes only function, method, type and code, so every check runs with the
	 * same structure and filter text.
	 */
	@DataDef(qualified = true, length = 30000)
	private ua3K41DSI sk41dsi;

	@DataDef(length = 7)
	private QCharacter $msgcd;

	@DataDef(length = 10)
	private QCharacter $msgfi;

	@DataDef(length = 100)
	private QCharacter $msgva;

	@DataDef(qualified = true, length = 31000)
	private ua3UIB.ua3UIBDS çex;

	/**
	 * $pr_pag counts the rows emitted in this call, $ri_pag is the page size of 500, and $in_pag
	 * stays on while more rows may follow. When the cursor reaches its end, $in_pag goes off, and
	 * elpop adds the next-page entry only while it is on.
	 */
	@DataDef(precision = 7, packed = true)
	private QDecimal $pr_pag;

	@DataDef(precision = 7, packed = true)
	private QDecimal $ri_pag;

	private QIndicator $in_pag;

	/**
	 * Position of Pag( in the copied parameters, used by elpop to cut that parameter out.
	 */
	@DataDef(binaryType = BinaryType.SHORT)
	private QBinary $x;

	/**
	 * Messages are used by 1-based index. Index 1 is the next-page label in elpop and the prefix
	 * of error texts; 2 ends fsavref; 3 to 7 head the fsimt01 tree nodes; 8, 9, 16 and 17 report
	 * service replies; 10 prefixes the date stored by fwssaom; 11 and 12 report successful sends;
	 * 13 and 14 end fwssfdp; 15 is shown when the J/R2B value is missing.
	 */
	@DataDef(dimension = 50, length = 80, values = { "Segue", "Preparazione referenti completata.", "Analisi per tipo oggetto", "Campagne", "Opportunit\u00e0", "Lista dei referenti", "Referenti", "Nessuna risposta da Socialmailer.", "Errore da Socialmailer.", "Hash richiesto il", "Hash di risposta da Socialmailer:", "Risposta da Socialmailer:", "Destinatari inviati correttamente a Socialmailer.", "non inviati a Socialmailer.", "Effettuare prima la richiesta di autorizzazione.", "Errore da Socialmailer in inserimento rubrica del referente:", "Errore dal provider:"})
	private QArray<QCharacter> txt;

	/**
	 * Holds the J/R2B value read in fwssfdp. It is copied here because fwrides calls £Oav for each
	 * referent, which would replace £Oav.£oavdo.£oavo_vaes before the hash is sent.
	 */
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

	/**
	 * Parameter text (£uibd1) that £Jax.p_rxatp parses into name/value pairs. fcarsoc sets it
	 * once, and both of its service calls and every fclk call parse it again, so it must not
	 * change in between.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter valo;

	/**
	 * Packed with only 3 digits, so v cannot exceed 999 in magnitude.
	 *
	 * Slot index shared with emi_refcam, which reads it instead of taking a parameter.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal v;

	/**
	 * Read only right after £Icm.£icm() has been called with a code in £icmcd, in frefope,
	 * emi_refope and emi_refcam. This class never assigns its fields directly.
	 */
	@DataDef(initialized = true)
	private BRCOMM0F brcomm;

	/**
	 * emi_rig and emi_rigeve read it after emi_dec has called £Ifcon. emi_dec clears it when
	 * indicator 35 comes back on, so an entity that is not found gives blank columns instead of
	 * the previous referent's values.
	 */
	@DataDef(initialized = true)
	private BRENTI0F brenti;

	/**
	 * Record buffer of P5EVEN0F, shared by p5evenr reads and £P5e calls. Its key fields (nçteve,
	 * nçcod1 and the others) must be set before each setll, reade or chain.
	 */
	private P5EVEN0F p5even;

	/**
	 * Descriptions of the brcomm codes. Each one is blanked before its lookup, so a blank code
	 * gives a blank column rather than the text left from the previous code.
	 */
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
	 * Dynamic SQL text built by the list methods and prepared into s1, or into s2 in let_cam.
	 * Where a value is placed inside quotes, its single quotes are doubled first, so a'b becomes
	 * a''b.
	 */
	@DataDef(length = 30000, varying = true)
	private QCharacter strsql;

	@DataDef(length = 30000)
	private QCharacter fltog1;

	@DataDef(length = 30000)
	private QCharacter fltog2;

	@DataDef(precision = 7, packed = true)
	private QDecimal $i;

	/**
	 * Request parameters: £uibpa, a blank and £uibd1, joined by let_par. The par fields below hold
	 * the values of its Met(, Lis(, Cam(, Ref(, Mai(, Dat(, WheFil( and WhePar( attributes.
	 */
	@DataDef(length = 2560)
	private QCharacter strpar;

	/**
	 * Selects the frefscm branch, 01 to 07. In frefeve it is compared with the event status, and a
	 * value of 40 blanks the flags of three columns.
	 */
	@DataDef(length = 15)
	private QCharacter parmet;

	@DataDef(length = 15)
	private QCharacter parlis;
	@DataDef(length = 15)
	private QCharacter parcam;
	@DataDef(length = 15)
	private QCharacter parref;
	@DataDef(length = 256)
	private QCharacter parmai;
	@DataDef(length = 256)
	private QCharacter parwhf;
	@DataDef(length = 256)
	private QCharacter parwhp;
	/**
	 * When not blank, emi_rig and emi_rigeve skip referents whose I/148 value compares lower than
	 * it as text. cos_sql_06 places it unquoted after R1DTAG >=.
	 */
	@DataDef(length = 10)
	private QCharacter pardat;
	/**
	 * Referent id. It is the fetch target in let_cam; in fwssmim and fclk it receives the R1 code
	 * found by hash, and fclk writes an event only when it is not blank.
	 */
	@DataDef(length = 15)
	private QCharacter ççidoj;
	/**
	 * Referent columns that emi_dec fills for each row of emi_rig and emi_rigeve.
	 */
	@DataDef(length = 256)
	private QCharacter ççreco;
	@DataDef(length = 256)
	private QCharacter ççstco;
	@DataDef(length = 256)
	private QCharacter ççfunz;
	@DataDef(length = 256)
	private QCharacter ççlire;
	@DataDef(length = 256)
	private QCharacter ççtepe;
	@DataDef(length = 256)
	private QCharacter ççcell;
	@DataDef(length = 256)
	private QCharacter ççinte;
	@DataDef(length = 10)
	private QCharacter nomlib;
	@DataDef(length = 10)
	private QCharacter nomfil;
	@DataDef(length = 10)
	private QCharacter gru;
	@DataDef(length = 10)
	private QCharacter fon;
	@DataDef(length = 10)
	private QCharacter sch;
	/**
	 * Description of the request object, set by fmsgdec and used in the title pair of fwssaom.
	 */
	@DataDef(length = 35)
	private QCharacter $decms;

	/**
	 * Elements of the list returned by £G40 in letreflis. movea fills it from £40ae, and $o walks
	 * it.
	 */
	@DataDef(dimension = 2000, length = 15)
	private QArray<QCharacter> xli;

	/**
	 * Read from attribute I/17 of the CM£R2 code in fsavref and copied into nçresp of every event
	 * that letreflis writes.
	 */
	@DataDef(length = 15)
	private QCharacter $$resp;
	/**
	 * Referent id that aggreflet, hashref and wrireflet work on; fcarsoc sets it before each of
	 * these calls.
	 */
	@DataDef(length = 15)
	private QCharacter $$cod3;
	/**
	 * Control-break key of frefope and frefref. It starts blank, so the first fetched row calls
	 * the emit method, which does nothing for a blank key; the key then takes the row's code.
	 */
	@DataDef(length = 15)
	private QCharacter $$codx;
	/**
	 * Success flag. fwssaom sets it to S only when the method variant is ALL and the reply was
	 * stored, which lets fwssall go on to fwssfdp. In fcarsoc it is reset to N for each hash, and
	 * aggreflet sets it to S when it finds an event.
	 */
	@DataDef(length = 1)
	private QCharacter $$ok;
	/**
	 * Set by frefeve and fsavref: M when attribute I/78 of the CM£R2 code is 001, T when it is
	 * 002. It selects the event type (£C2 or £C1), the status that fsavref deletes, and the extra
	 * fields that letreflis fills.
	 */
	@DataDef(length = 1)
	private QCharacter $tipope;

	/**
	 * Totals of the current code in frefope and frefref, reset at each control break. Status 10
	 * adds to mai_nin, 20 to mai_inv, 30 to both mai_inv and mai_let, and 40 to mai_clk.
	 */
	@DataDef(precision = 10, packed = true)
	private QDecimal mai_nin;
	@DataDef(precision = 10, packed = true)
	private QDecimal mai_inv;
	@DataDef(precision = 10, packed = true)
	private QDecimal mai_let;
	@DataDef(precision = 10, packed = true)
	private QDecimal mai_clk;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_2;
	@DataDef(length = 15)
	private QCharacter flttog;
	@DataDef(length = 12)
	private QCharacter sezogg;

	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_3;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_4;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_5;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_6;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_7;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_8;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_9;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_10;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_11;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_12;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_13;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_14;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_15;
	/**
	 * Column indexes into £G43.£43a, the pieces of a split reply row. Each is found by looking its
	 * header name up in £jaxsw2key; when the lookup leaves indicator 50 off, a fixed default is
	 * used instead.
	 */
	@DataDef(precision = 3, packed = true)
	private QDecimal £h;
	@DataDef(precision = 3, packed = true)
	private QDecimal £m;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_16;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_17;
	/**
	 * Index that walks xli from 1 in letreflis.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $o;
	/**
	 * Number of the current reply row in fwssnav and fwssmim, shown with edit code K in error
	 * messages.
	 */
	@DataDef(precision = 9, packed = true)
	private QDecimal nrig;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_18;
	@DataDef(precision = 3, packed = true)
	private QDecimal £n;
	@DataDef(precision = 3, packed = true)
	private QDecimal £t;
	@DataDef(precision = 3, packed = true)
	private QDecimal £i;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_19;
	@DataDef(precision = 3, packed = true)
	private QDecimal £l;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_20;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_21;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_22;
	/**
	 * Sequence number of the links stored by fcarsoc. It is reset to 0, incremented for each
	 * accepted link, and moved into p£cd02 of the R2B and R2C records and into nçcod2 of the click
	 * events that fclk writes. It holds two digits.
	 */
	@DataDef(precision = 2, packed = true)
	private QDecimal $prolnk;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_23;

	/**
	 * fclk saves the key of the outer RE.S00.B06 read here and restores it at the end, because its
	 * own calls replace £K11.£k11di.£k11i_ky.
	 */
	@DataDef(length = 100)
	private QCharacter £k11i_ky_o;
	@DataDef(precision = 3, packed = true)
	private QDecimal £r;
	@DataDef(precision = 3, packed = true)
	private QDecimal £c;
	@DataDef(precision = 11, packed = true)
	private QDecimal £mu_remama_01_24;

	/**
	 * Name of the program that £k41 calls, plus an optional one-character suffix appended to it.
	 */
	@DataDef(length = 10)
	private QCharacter £k41pg;
	@DataDef(length = 1)
	private QCharacter £k41lc;

	/**
	 * Bound to s1 like c1, and used by fbox003_lod, frefref and ese_sql. fbox003_lod returns with
	 * it still open when a page fills, and the next Pag(*Yes) call continues reading from it.
	 */
	@CursorDef(type = CursorType.NOT_SCROLLABLE, statement = "s1")
	protected transient QCursor cursor;

	// Contatore righe lette dal membro di impostazione
	@DataDef(precision = 11, packed = true)
	private QDecimal readCount;
	// Contatore record letti dal cursore
	@DataDef(precision = 11, packed = true)
	private QDecimal pageRRN;

	@DataDef(precision = 11, packed = true)
	private QDecimal cont;
   @DataDef(precision = 11, packed = true)
   private QDecimal recordIndex;
   @DataDef(precision = 11, packed = true)
   private QDecimal contactIndex;
   @DataDef(precision = 11, packed = true)
   private QDecimal mailIndex;
	@DataDef(precision = 11, packed = true)
	private QDecimal loopCounter;
	@DataDef(precision = 11, packed = true)
	private QDecimal navigationCounter;
	@DataDef(precision = 11, packed = true)
	private QDecimal mimCounter;
	
	// Loop counter for the rows read in fclk
	@DataDef(precision=11, packed=true) 
	private QDecimal counter;
        
	/**
	 * Input of the B£K41G call. fdwnscm and cos_sql_07 fill function, method, type, code and the
	 * structure text before calling £k41, and fdwnscm also fills the filter. fbox003_lod changes
	 * function, method, type and code for each row.
	 */
	public static class ua3K41DSI extends QDataStructWrapper {              
		private static final long serialVersionUID = 1L;
						
		@DataDef(length = 10) 	public QCharacter £k41i_fu;	// funzione
		@DataDef(length = 10) 	public QCharacter £k41i_me;	// metodo
		@DataDef(length = 12) 	public QCharacter £k41i_tp;	// tipo entità
		@DataDef(length = 15) 	public QCharacter £k41i_cd;	// codice entità
		@DataDef(length = 50) 	public QCharacter £k41i_ti;	// titolo
		@DataDef(length = 20000) public QCharacter £k41i_st;	// struttura in input
		@DataDef(length = 1000)  public QCharacter £k41i_wh;	// filtro in input
		@DataDef(length = 1)  	public QCharacter £k41i_da;	// data creazione
		@DataDef(length = 75) 	public QCharacter £k41i_co;	// commento input
		@DataDef(length = 1) 	public QCharacter £k41i_mt;	// tipo metodo
		@DataDef(length = 2000) public QCharacter £k41i_rp;	// elenco repository
		@DataDef(precision = 5) public QDecimal £k41i_nf;	// nb. max campi creati da ttabddcl/usrta
		@DataDef(precision = 5) public QDecimal £k41i_nv;	// nb. max valori enumerati nelle creazioni date di ttabddcl/usrta
		@DataDef(length = 1)  	public QCharacter £k41i_an;	// app. nulla
		@DataDef(length = 1)  	public QCharacter £k41i_nl;	// add null bin
		@DataDef(length = 1)  	public QCharacter £k41i_ts;	// test age
		
	}
	
	/**
	 * Output of the B£K41G call. £k41 copies £k41o_35 into indicator 35, and fbox003_lod and
	 * cos_sql_07 build SQL from the type, input, description, database, join and filter fields.
	 */
	public static class ua3K41DSO extends QDataStructWrapper {              
		private static final long serialVersionUID = 1L;
		@DataDef(length = 7) public QCharacter £k41o_ms;		// messaggio finale
		@DataDef(length = 10) public QCharacter £k41o_fi;	// file
		@DataDef(length = 100) public QCharacter £k41o_va;	// variabile
		public QIndicator £k41o_35; 							// errori
		@DataDef(length = 12) public QCharacter £k41o_tp;	// tipo entità
		@DataDef(length = 50) public QCharacter £k41o_ti;	// titolo
		@DataDef(length = 3) public QCharacter £k41o_cp;		// concetto padre
		@DataDef(length = 10) public QCharacter £k41o_db;	// database dati
		@DataDef(length = 75) public QCharacter £k41o_tr;	// tree
		@DataDef(length = 256) public QCharacter £k41o_id;	// input
		@DataDef(length = 256) public QCharacter £k41o_de;	// descrizione
		@DataDef(length = 10000) public QCharacter £k41o_wh; // filtri
		@DataDef(length = 10000) public QCharacter £k41o_jn; // filtri di join
		@DataDef(length = 20000) public QCharacter £k41o_so; // ordinamento
		@DataDef(length = 256) public QCharacter £k41o_mt;	// memoria temporanea
	}

	/**
	 * Fourth parameter of the B£K41G call; this class reads none of its fields.
	 */
	public static class ua3K41OAD extends QDataStructWrapper {              
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15) 	public QCharacter £k41oacd;	// codice
		@DataDef(length = 3) 	public QCharacter £k41oact;	// concetto output
		@DataDef(length = 75) 	public QCharacter £k41oaot;	// tree output
		@DataDef(length = 35) 	public QCharacter £k41oain;	// input
		@DataDef(length = 12) 	public QCharacter £k41oaov;	// concetto relazione a input
		@DataDef(length = 35) 	public QCharacter £k41oaiu;	// istanza output
		@DataDef(length = 15) 	public QCharacter £k41oacu;	// codice livello superiore
		@DataDef(length = 256) 	public QCharacter £k41oasq;	// query
		@DataDef(length = 100) 	public QCharacter £k41oatk;	// ticket querytree
		@DataDef(length = 3) 	public QCharacter £k41oaop;	// concetto path
		@DataDef(length = 2) 	public QCharacter £k41oafc;	// numero file in sequenza query tree
		@DataDef(length = 15) 	public QCharacter £k41oafp;	// codice elemento filtro su parametri
		@DataDef(length = 4) 	public QCharacter £k41oafn;	// nome routine filtro su parametri
		@DataDef(length = 75) 	public QCharacter £k41oaoo;	// tipo relazione in output doc in v.s.
		@DataDef(length = 1) 	public QCharacter £k41oapr;
		@DataDef(length = 35) 	public QCharacter £k41oait;	// database input
		@DataDef(length = 719) 	public QCharacter £k41oaf;
		@DataDef(length = 1600) public QCharacter £k41oava;	// concetti STD in input
	}

	/**
	 * Entry parameters in call order: the request structure £uibds, then jat$ds, £uibpr, £uibsu
	 * and £uibdo. Reordering this array changes which caller argument lands in which field.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] {
			£Uib.£uibds,
			£Ja.jat$ds,
			£Uib.£uibpr,
			£Uib.£uibsu,
			£Uib.£uibdo,
		};
	}

	@Main
	public void _main() {

		// These options are set before imp0, so every statement prepared later runs with the
		// library-list path, system naming, no commitment control and owner authority.
		qSQL.qSetoption("SQLPATH", "*LIBL");
		qSQL.qSetoption("Naming", "*SYS");
		qSQL.qSetoption("Commit", "*NONE");
		qSQL.qSetoption("UsrPrf", "*OWNER");
		qSQL.qSetoption("DynUsrPrf", "*OWNER");
		qSQL.qSetoption("CloSqlCsr", "*ENDACTGRP");

		imp0();
		// Characters 1 to 3 of the method code pick the family and characters 5 to 7 the variant,
		// so REF.CAM runs frefcam. SAV.REF and CAR.SOC are compared as whole codes. A code that
		// matches nothing runs no handler, and fin0 still follows.
		if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("SIM")) {
			if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("T01")) {
				fsimt01();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("T02")) {
				fsimt02();
			}
		} else if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("DWN")) {
			if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("SCM")) {
				fdwnscm();
			}
		} else if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("SVI")) {
			if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("SCM")) {
				fsviscm();
			}
		} else if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("REF")) {
			if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("EVE")) {
				frefeve();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("SCM")) {
				frefscm();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("OPE")) {
				frefope();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("CAM")) {
				frefcam();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("REF")) {
				frefref();
			}
		} else if (£Uib.£uibds.£uibme.qSubst(1, 3).eq("WSS")) {
			if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("AOM")) {
				fwssaom();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("TOM")) {
				fwsstom();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("FDP")) {
				fwssfdp();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("IRN")) {
				fwssirn();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("EOM")) {
				fwsseom();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("NAV")) {
				fwssnav();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("ALL")) {
				fwssall();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("MIM")) {
				fwssmim();
			} else if (£Uib.£uibds.£uibme.qSubst(5, 3).eq("IMP")) {
				// fwssimp reduces £uibd1 to Hash(value), so fcarsoc parses only that attribute
				// into its service pairs.
				fwssimp();
				fcarsoc();
			}
		} else if (£Uib.£uibds.£uibme.eq("SAV.REF")) {
			fsavref();
		} else if (£Uib.£uibds.£uibme.eq("CAR.SOC")) {
			fcarsoc();
		}
		fin0();
		qRPJ.qINRT.eval(RPJProgramSupport.Specials.ON);
		return;

	}

	/**
	 * Thin wrappers: _main calls imp0, which runs £Jax.£jax_imp0, before any handler, and calls
	 * fin0, which runs £Jax.£jax_fin0, after it.
	 */
	public void imp0() {

		£Jax.£jax_imp0();

	}

	public void fin0() {

		£Jax.£jax_fin0();

	}

	/**
	 * Lists the ::SCM.FUN, ::SCM.GLO and ::SCM.VAR rows of the SCP_SET member as six
	 * pipe-separated columns under swksimt02. Each row starts with its group heading and takes
	 * Nam, Txt, Val and Gru from the row text. The fourth column is J1FUN for functions, the Ogg
	 * value for system variables, and empty for function variables. Rows with other tags are
	 * skipped.
	 */
	public void fsimt02() {

		// Inizializza le liste per la stampa
		£Jax.£jaxswk.eval(swksimt02);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();

		//***************************************************************+
		//* Stampo le funzioni
		//***************************************************************+
		£G90.£g90fu.eval("LET");
		£G90.£g90me.eval("SETLL");
		£G90.£g90ds.£g90ii.eval("1");
		// The member is £uibk1 when the request object is MB SCP_SET, and REMAMA_01 otherwise.
		// fsimt01_a, refscm_cor and fun_lod apply the same rule, so all four must stay in step.
		if (£Uib.£uibds.£uibt1.eq("MB")
			&& £Uib.£uibds.£uibp1.eq("SCP_SET")) {
			£G90.£g90so.eval("Lib(*LIBL) Fil(SCP_SET) Mem(" + £Uib
				.£uibds.£uibk1.qTrim().s() + ")");
		} else {
			£G90.£g90so.eval("Lib(*LIBL) Fil(SCP_SET) Mem(REMAMA_01)");
		}
		£mu_remama_01_2.eval(1);
		// The first pass calls £g90 with SETLL and each later pass with READ, because the method
		// is switched only after the call. Indicator 35 on after a call ends the loop, and FINE is
		// called once the loop is over.
		while (true) {
			if (!(qRPJ.qRunnable())) {
				break;
			}
			£G90.£g90();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			£G90.£g90me.eval("READ");

			// Carico la riga

			if (£G90.£g90ds.£g90tg.eq("::SCM.FUN")) {
				£Jax.£jaxdsgen.£jaxcp.eval("Funzioni previste"
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Nam").qTrim().s()
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Txt").qTrim().s()
					+ "|"
					+ "J1FUN"
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Val").qTrim().s()
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Gru").qTrim().s()
					+ "|");
				£Jax.£jax_arig();
			} else if (£G90.£g90ds.£g90tg.eq("::SCM.GLO")) {
				£Jax.£jaxdsgen.£jaxcp.eval("Variabili di sistema"
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Nam").qTrim().s()
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Txt").qTrim().s()
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Ogg").qTrim().s()
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Val").qTrim().s()
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Gru").qTrim().s()
					+ "|");
				£Jax.£jax_arig();
			} else if (£G90.£g90ds.£g90tg.eq("::SCM.VAR")) {
				£Jax.£jaxdsgen.£jaxcp.eval("Variabili di funzione"
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Nam").qTrim().s()
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Txt").qTrim().s()
					+ "|"
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Val").qTrim().s()
					+ "|" + £Jax.p_rxval(£G90.£g90so.s(), "Gru").qTrim().s()
					+ "|");
				£Jax.£jax_arig();
			}
			£mu_remama_01_2.plus(1);

		}

		£G90.£g90fu.eval("LET");
		£G90.£g90me.eval("FINE");
		£G90.£g90();

		£Jax.£jax_arig_f();

	}

	/**
	 * Builds the object tree. fun_lod runs first, because it fills the function table that
	 * fsimt01_b searches and writes the <Variables> block. fsimt01_a then runs once unfiltered at
	 * the top level, and once for each of the filters CM£R1, CM£R2, LIRN and RN, each inside its
	 * own node headed by txt(4) to txt(7). Those four nodes sit inside a node headed by txt(3),
	 * which the last £jax_cloo closes.
	 */
	public void fsimt01() {

		fun_lod();

		// SWK esistente
		// Imposto i parametri di lancio
		£Jax.£jaxswk.eval(swksimt01);
		// Inizializza le liste per la stampa
		£Jax.£jax_agri();
		// The row area is opened only when £uibpg is EXB; the same test guards £jax_arig_f at the
		// end.
		if (£Uib.£uibds.£uibpg.eq("EXB")) {
			£Jax.£jax_arig_i();
		}

		// Caricamento Cm precaricati

		flttog.clear();
		// A blank flttog means no filter, so this call adds every leaf.
		fsimt01_a();

		£Jax.£jaxdsogg.£jaxnm.eval("OGG");
		£Jax.£jaxdsogg.£jaxen.eval(">");
		£Jax.£jaxdsogg.£jaxd1.eval((QString) txt.get(3));
		£Jax.£jax_addo();

		£Jax.£jaxdsogg.£jaxnm.eval("OGG");
		£Jax.£jaxdsogg.£jaxen.eval(">");
		flttog.eval("CM£R1");
		£Jax.£jaxdsogg.£jaxd1.eval((QString) txt.get(4));
		£Jax.£jax_addo();
		fsimt01_a();

		£Jax.£jax_cloo();

		£Jax.£jaxdsogg.£jaxnm.eval("OGG");
		£Jax.£jaxdsogg.£jaxen.eval(">");
		flttog.eval("CM£R2");
		£Jax.£jaxdsogg.£jaxd1.eval((QString) txt.get(5));
		£Jax.£jax_addo();
		fsimt01_a();

		£Jax.£jax_cloo();

		£Jax.£jaxdsogg.£jaxnm.eval("OGG");
		£Jax.£jaxdsogg.£jaxen.eval(">");
		flttog.eval("LIRN");
		£Jax.£jaxdsogg.£jaxd1.eval((QString) txt.get(6));
		£Jax.£jax_addo();
		fsimt01_a();

		£Jax.£jax_cloo();
		£Jax.£jaxdsogg.£jaxnm.eval("OGG");
		£Jax.£jaxdsogg.£jaxen.eval(">");
		flttog.eval("RN");
		£Jax.£jaxdsogg.£jaxd1.eval((QString) txt.get(7));
		£Jax.£jax_addo();
		fsimt01_a();
		£Jax.£jax_cloo();

		£Jax.£jax_cloo();
		if (£Uib.£uibds.£uibpg.eq("EXB")) {
			£Jax.£jax_arig_f();
		}
		return;

	}

	// *************************************************************************
	// ROUTINES OPM
	// *************************************************************************

	
	// -------------------------------------------------------------------------
	// Seleziona gruppi/sezioni
	// -------------------------------------------------------------------------

	public void fsimt01_a() {
		// Prepara lista oggetti
		if(this.£Uib.£uibds.£uibt1.eq("MB") && this.£Uib.£uibds.£uibp1.eq("SCP_SET")) {
			£G90.£g90so.eval("Lib(*LIBL) Fil(SCP_SET) Mem(" + this.£Uib.£uibds.£uibk1.qTrim().s() + ")");
		} else {
			£G90.£g90so.eval("Lib(*LIBL) Fil(SCP_SET) Mem(REMAMA_01)");
		}
		// Reads the SCP_SET member and builds groups, sections and leaves from it. Indicator 47 is
		// on while a section node is open and 48 while a group node is open. Both start off, so
		// the first ::GRU or ::SEZ row closes nothing.
		qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qIN.get(48).eval(RPJProgramSupport.Specials.OFF);
		£G90.£g90fu.eval("LET");
		£G90.£g90me.eval("SETLL");
		sezogg.clear();
		readCount.eval(1);
		
		// Same SETLL-then-READ pattern as fsimt02; readCount counts the passes.
		while (qRPJ.qRunnable()) {
			£G90.£g90();
			if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) break;
			£G90.£g90me.eval("READ");
			// Group
			if(£G90.£g90ds.£g90tg.eq("::GRU")) {
				// A new group closes the open section before the open group, the reverse of the
				// order in which they were opened.
				if(qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) £Jax.£jax_cloo();
				if(qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.OFF);
				if(qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.ON)) £Jax.£jax_cloo();
				if(qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.ON)) qRPJ.qIN.get(48).eval(RPJProgramSupport.Specials.OFF);
				£Jax.£jaxdsogg.£jaxnm.eval("GRU");
				£Jax.£jaxdsogg.£jaxen.eval(">");
				£Jax.£jaxdsogg.£jaxt1.eval(RPJProgramSupport.Specials.BLANKS);
				£Jax.£jaxdsogg.£jaxp1.eval(RPJProgramSupport.Specials.BLANKS);
				£Jax.£jaxdsogg.£jaxk1.eval(£Jax.p_rxval(£G90.£g90so.s(), "Nam"));
				£Jax.£jaxdsogg.£jaxd1.eval(£Jax.p_rxval(£G90.£g90so.s(), "Txt"));
				£Jax.£jaxdsogg.£jaxfl.eval(£Jax.p_rxval(£G90.£g90so.s(), "Ico").s() + "|");
				£Jax.£jax_addo();
				qRPJ.qIN.get(48).eval(RPJProgramSupport.Specials.ON);
			}
			// Sezione
			else if(£G90.£g90ds.£g90tg.eq("::SEZ")) {
				// A new section closes only the previous section, so sections stay nested in the
				// current group.
				if(qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) £Jax.£jax_cloo();
				if(qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.OFF);
				£Jax.£jaxdsogg.£jaxnm.eval("INI");
				£Jax.£jaxdsogg.£jaxen.eval(">");
				// The section's TPaOgg is kept in sezogg as the default object type for its
				// leaves. Section nodes are added whatever the filter; only leaves are filtered.
				sezogg.eval(£Jax.p_rxval(£G90.£g90so.s(), "TPaOgg"));
				£Jax.£jaxdsogg.£jaxt1.eval("OG");
				£Jax.£jaxdsogg.£jaxp1.eval(RPJProgramSupport.Specials.BLANKS);
				£Jax.£jaxdsogg.£jaxk1.eval(sezogg);
				£Jax.£jaxdsogg.£jaxd1.eval(£Jax.p_rxval(£G90.£g90so.s(), "Txt"));
				£Jax.£jaxdsogg.£jaxfl.eval(£Jax.p_rxval(£G90.£g90so.s(), "Ico").s() + "|");
				£Jax.£jax_addo();
				qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.ON);
			}
			// Sub-record
			else if(£G90.£g90ds.£g90tg.eq("::SUB")) {
				£Jax.£jaxdsogg.£jaxen.eval(RPJProgramSupport.Specials.BLANKS);
				£Jax.£jaxdsogg.£jaxnm.eval("ALL");
				sim_tpaogg.eval(£Jax.p_rxval(£G90.£g90so.s(), "TPaOgg"));
				// A leaf without its own TPaOgg inherits the section's. With flttog CM£R1, a leaf
				// with a blank type inside a CM£R1 section is therefore kept.
				if(sim_tpaogg.eq(RPJProgramSupport.Specials.BLANKS)) sim_tpaogg.eval(sezogg);
				£Jax.£jaxdsogg.£jaxt1.eval("OG");
				£Jax.£jaxdsogg.£jaxp1.eval(RPJProgramSupport.Specials.BLANKS);
				£Jax.£jaxdsogg.£jaxk1.eval(sim_tpaogg);
				£Jax.£jaxdsogg.£jaxic.eval("i=\"" + £Jax.p_rxval(£G90.£g90so.s(), "Ico").s() + "\"");
				sim_strpar.eval(£Jax.p_rxval(£G90.£g90so.s(), "Par"));
				sim_codogg.eval(£Jax.p_rxval(£G90.£g90so.s(), "CodOgg"));
				sim_tipsch.eval(£Jax.p_rxval(£G90.£g90so.s(), "Sch"));
				sim_tipfun.eval(£Jax.p_rxval(£G90.£g90so.s(), "Fun"));
				sim_metfun.eval(£Jax.p_rxval(£G90.£g90so.s(), "MetFun"));
				// When the row has no MetFun, the MetFun( attribute of its Par text is used
				// instead.
				if(sim_metfun.eq(RPJProgramSupport.Specials.BLANKS)) sim_metfun.eval(£Jax.p_rxatt(sim_strpar.s(), "MetFun(","",null,null));
				// Filtri
				if(!flttog.ne(RPJProgramSupport.Specials.BLANKS) || !sim_tpaogg.ne(flttog)) {
					// The leaf is kept when flttog is blank or equal to sim_tpaogg; both tests are
					// written as negated ne. fsimt01_b sets £jaxop only when it finds the leaf's
					// function in the table, and otherwise leaves £jaxop as it was.
					fsimt01_b();
					£Jax.£jaxdsogg.£jaxd1.eval(£Jax.p_rxval(£G90.£g90so.s(), "Txt"));
					// Nessuna variabile nel testo: aggiunge il codice oggetto
					if(£Jax.£jaxdsogg.£jaxd1.qScan("&").eq(0) && sim_codogg.ne(RPJProgramSupport.Specials.BLANKS)) {
						// A description that has no & but does have a code gets a variable
						// reference appended, which sos_var then resolves like any other
						// reference.
						£Jax.£jaxdsogg.£jaxd1.eval(£Jax.£jaxdsogg.£jaxd1.qTrim().s() + " (" + "&OG.K1%G/12" + ")");
					}
					// Risolve eventuali (altre) variabili di intervento nella descrizione
					sim_strvar.eval(£Jax.£jaxdsogg.£jaxd1);
					sos_var();
					£Jax.£jaxdsogg.£jaxd1.eval(sim_strvar);
					// Eleven fields in the column order of swksimt01. sim_tpaogg is given whole
					// and then split, so CM£R1 yields CM and £R1.
					£Jax.£jaxdsogg.£jaxfl.eval(£Jax.p_rxval(£G90.£g90so.s(), "Ico").s() + "|"
						+ sim_metfun.qTrim().s() + "|" + sim_strpar.qTrim().s() + "|"
						+ sim_tpaogg.qTrim().s() + "|" + sim_tpaogg.qSubst(1,2).qTrim().s() + "|" + sim_tpaogg.qSubst(3).qTrim().s() + "|"
						+ sim_codogg.qTrim().s() + "|" + £Jax.p_rxval(£G90.£g90so.s(), "Not").s() + "|" + sim_tipsch.qTrim().s() + "|" + sim_tipfun.qTrim().s() + "|"
						+ £Jax.£jaxdsogg.£jaxop.qTrim().s() + "|");
					£Jax.£jax_addo();
				}
			}
			readCount.plus(1);
		}
		// Closes any section and group still open at end of data, section first.
		if(qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) £Jax.£jax_cloo();
		if(qRPJ.qIN.get(47).eq(RPJProgramSupport.Specials.ON)) qRPJ.qIN.get(47).eval(RPJProgramSupport.Specials.OFF);

		if(qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.ON)) £Jax.£jax_cloo();
		if(qRPJ.qIN.get(48).eq(RPJProgramSupport.Specials.ON)) qRPJ.qIN.get(48).eval(RPJProgramSupport.Specials.OFF);
		
		// Chiude lista oggetti
		£G90.£g90fu.eval("LET");
		£G90.£g90me.eval("FINE");
		£G90.£g90();
	}
	
	public void fsimt01_b() {
		// Linear search of sfun_nam from 1 to $fun for sim_tipfun. With $fun at 0, the first test
		// ends the loop at once. The first match is resolved through sos_var and stored in £jaxop.
		nfun.eval(1);
		while (qRPJ.qRunnable()) {
			if(nfun.gt($fun)) break;
			if(sim_tipfun.eq(£mu_remama_01_1.sfun_nam.get(nfun))) {
				sim_strvar.eval(£mu_remama_01_1.sfun_str.get(nfun));
				sos_var();
				£Jax.£jaxdsogg.£jaxop.eval(sim_strvar);
				break;
			}
			nfun.eval(nfun.i() + 1);
		}
	}

	// -------------------------------------------------------------------------
	// Modulo kernel di sostituzione variabili/funzioni con contenuti
	// -------------------------------------------------------------------------

	public void sos_var() {
		// Se non ci sono variabili da sostituire.. nulla da fare	
		if(sim_strvar.qScan("&").eq(0)) return;
		// Salva DS oggetto e prepara chiamata VAR/UIB
		çuibds.eval(£Uib.£uibds);
		£Uib.£uibds.£uibt1.eval(sim_tpaogg.qSubst(1,2));
		£Uib.£uibds.£uibp1.eval(sim_tpaogg.qSubst(3));
		£Uib.£uibds.£uibk1.eval(sim_codogg);
		£Uib.£uibds.£uibpa.eval(sim_strpar);
		£Uib.£uibds.£uibd1.eval(sim_strpar);
		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("UIB");
		£G91.£g91si.eval(£Uib.£uibds);
		£G91.£g91ds.£g91co.eval(£Mub.£mu_£pds_1.£pdsnp);
		£G91.£g91();
		// Prepara e esegue chiamata STR/TRA
		£G91.£g91si.eval(sim_strvar);
		£G91.£g91fu.eval("STR");
		£G91.£g91me.eval("TRA");
		£G91.£g91ds.£g91co.eval(£Mub.£mu_£pds_1.£pdsnp);
		£G91.£g91();
		sim_strvar.eval(£G91.£g91so);
		// Ripristino DS oggetto
		£Uib.£uibds.eval(çuibds);
	}

	// -------------------------------------------------------------------------
	// View Component
	// -------------------------------------------------------------------------

	public void fsviscm() {
		// Adds fixed objects for CM £R1 and CM £R2 requests; any other object adds nothing.
		if(this.£Uib.£uibds.£uibt1.eq("CM") && this.£Uib.£uibds.£uibp1.eq("\u00a3R1")) {
			sviscm_£r1();
		} else if(this.£Uib.£uibds.£uibt1.eq("CM") && this.£Uib.£uibds.£uibp1.eq("\u00a3R2")) {
			sviscm_£r2();
		}
	}

	public void sviscm_£r1() {
		this.£Jax.£jaxdsogg.£jaxt1.eval(("CM"));
		this.£Jax.£jaxdsogg.£jaxp1.eval(("\u00a3R2"));
		this.£Jax.£jaxdsogg.£jaxk1.eval(("R2-14-0003"));
		this.£Jax.£jaxdsogg.£jaxd1.eval((RPJProgramSupport.Specials.BLANKS));
		this.£Jax.£jax_addo();
		this.£Jax.£jaxdsogg.£jaxt1.eval(("CM"));
		this.£Jax.£jaxdsogg.£jaxp1.eval(("\u00a3R2"));
		this.£Jax.£jaxdsogg.£jaxk1.eval(("R2-14-0004"));
		this.£Jax.£jaxdsogg.£jaxd1.eval((RPJProgramSupport.Specials.BLANKS));
		this.£Jax.£jax_addo();
	}

	public void sviscm_£r2() {
		// The ModSvi( value in £uibd1 picks the set of objects; values other than AllLis and
		// DetRef add nothing.
		if(this.£Jax.p_rxatt(this.£Uib.£uibds.£uibd1.s(), "ModSvi(" ,  " ", null, null).eq(("AllLis"))) {
			sviscm_£r2a();
		} else if(this.£Jax.p_rxatt(this.£Uib.£uibds.£uibd1.s(), "ModSvi(" ,  " ", null, null).eq(("DetRef"))) {
			sviscm_£r2b();
		}
	}

	public void sviscm_£r2a() {
		this.£Jax.£jaxdsogg.£jaxt1.eval(("LI"));
		this.£Jax.£jaxdsogg.£jaxp1.eval(("RN"));
		this.£Jax.£jaxdsogg.£jaxk1.eval(("M/A20.00578"));
		this.£Jax.£jaxdsogg.£jaxd1.eval((RPJProgramSupport.Specials.BLANKS));
		this.£Jax.£jax_addo();
		this.£Jax.£jaxdsogg.£jaxt1.eval(("LI"));
		this.£Jax.£jaxdsogg.£jaxp1.eval(("RN"));
		this.£Jax.£jaxdsogg.£jaxk1.eval(("M/A20.00579"));
		this.£Jax.£jaxdsogg.£jaxd1.eval((RPJProgramSupport.Specials.BLANKS));
		this.£Jax.£jax_addo();
	}

	public void sviscm_£r2b() {
		this.£Jax.£jaxdsogg.£jaxt1.eval(("RN"));
		this.£Jax.£jaxdsogg.£jaxp1.eval((RPJProgramSupport.Specials.BLANKS));
		this.£Jax.£jaxdsogg.£jaxk1.eval(("0000063572"));
		this.£Jax.£jaxdsogg.£jaxd1.eval((RPJProgramSupport.Specials.BLANKS));
		this.£Jax.£jax_addo();
		this.£Jax.£jaxdsogg.£jaxt1.eval(("RN"));
		this.£Jax.£jaxdsogg.£jaxp1.eval((RPJProgramSupport.Specials.BLANKS));
		this.£Jax.£jaxdsogg.£jaxk1.eval(("0000055997"));
		this.£Jax.£jaxdsogg.£jaxd1.eval((RPJProgramSupport.Specials.BLANKS));
		this.£Jax.£jax_addo();
	}

	// *************************************************************************
	// ROUTINES XRT
	// *************************************************************************

	// -------------------------------------------------------------------------
	// Inizializzazioni di Selezione
	// -------------------------------------------------------------------------

	public void fdwnscm() {
		// ============================
		// PREPARAZIONE FILTRO k41
		// ============================
		this.£k41dsi.clear();
		// Prepares a DET/FLT request. The type is £uibt1 and £uibp1 joined, so CM and £R2 give
		// CM£R2. The structure is the StrAll( value, a blank and the StrSuf( value, and the filter
		// is the StrWhe( value. The prepared input is saved in sk41dsi before the call, so
		// fbox003_lod can reuse it.
		this.£k41dsi.£k41i_fu.eval("DET");
		this.£k41dsi.£k41i_me.eval("FLT");								// Metodo Filtro
		this.£k41dsi.£k41i_tp.eval(this.£Uib.£uibds.£uibt1.s() + this.£Uib.£uibds.£uibp1.s());
		this.£k41dsi.£k41i_cd.eval(this.£Uib.£uibds.£uibk1);
		this.£k41dsi.£k41i_st.eval(this.£Jax.p_rxatt(this.£Uib.£uibds.£uibd1.s(), "StrAll(" ,  " ", null, null).s() + " " + this.£Jax.p_rxatt(this.£Uib.£uibds.£uibd1.s(), "StrSuf(" ,  " ", null, null).s());
		this.£k41dsi.£k41i_wh.eval(this.£Jax.p_rxatt(this.£Uib.£uibds.£uibd1.s(), "StrWhe(" ,  " ", null, null));

		// Salva filtro preparato in sk41dsi
		this.sk41dsi.eval(this.£k41dsi);
		£k41();

		if(this.£k41dso.£k41o_ms.ne((""))){
		}else if(this.£k41dso.£k41o_va.ne((""))){
		}
		// The list is opened, filled by fbox003_lod and closed before elpop and emimsg run, so the
		// popup and the message come after the rows.
		this.£Jax.£jaxswk.eval(this.swkbox001);			// Prepara work del container box (BOX001)
		this.£Jax.£jax_agri();

		this.£Jax.£jax_arig_i();
		fbox003_lod();
		this.£Jax.£jax_arig_f();
		// -- Popola eventuali titoli
		this.elpop();
		// -- Messaggio
		this.emimsg();
	}
	
	// -------------------------------------------------------------------------
	// Carica box dopo eventuale selezione esterna: BOX 003
	// -------------------------------------------------------------------------

	public void fbox003_lod() {
		// Emits one page of up to 500 checked rows.
		this.$pr_pag.eval(0);
		this.$ri_pag.eval(500);
		this.$in_pag.eval(RPJProgramSupport.Specials.ON);		

		// Without Pag(*Yes) in £uibpa, the select is built, prepared and opened here. With it,
		// reading continues from the cursor as the previous page left it.
		if(this.£Uib.£uibds.£uibpa.qScan("Pag(*Yes)").eq(0)) {
			// Prepara select dati per lista
			this.strsql.eval("SELECT " +this.ap+  this.£k41dso.£k41o_tp.qTrim().s() +this.ap+ ", " +
					this.£k41dso.£k41o_id.qTrim().s() + ", " + this.£k41dso.£k41o_de.qTrim().s() +
					" FROM " + this.£k41dso.£k41o_db.qTrim().s());
			// The select returns the type as a quoted literal, then the input and description
			// expressions, from the returned database; the join and WHERE parts are added only
			// when they are not blank. If £k41o_tp is XX1, every row gets XX1 as its first column.
			if(this.£k41dso.£k41o_jn.ne((""))) this.strsql.eval(this.strsql.qTrim().s() + " " + this.£k41dso.£k41o_jn.qTrim().s());
			if(this.£k41dso.£k41o_wh.ne((""))) this.strsql.eval(this.strsql.qTrim().s() + " WHERE " + this.£k41dso.£k41o_wh.qTrim().s());
			// Preparazione, controllo e apertura cursore
			this.cursor.close();
			this.s1.prepare(this.strsql);
			// A failed prepare or open turns $in_pag off and returns, so elpop offers no next
			// page.
			if(qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				this.$in_pag.eval(RPJProgramSupport.Specials.OFF);							// Imposta fine in assenza record
				return;
			}
			this.cursor.open();
			if(qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				this.$in_pag.eval(RPJProgramSupport.Specials.OFF);							// Imposta fine in assenza record
				return;
			}
		}
		// Leggi records
		this.pageRRN.eval(1);
		while(qRPJ.qRunnable()) {
			cursor.next(box001_ds);
			if(qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
				this.$in_pag.eval(RPJProgramSupport.Specials.OFF);
				cursor.close();
				break;
			}
			// Verifica
			this.£k41dsi.eval(sk41dsi);									// Riprende filtro preparato in fdwnscm()
			this.£k41dsi.£k41i_fu.eval("CHK");								// Funzione check
			this.£k41dsi.£k41i_me.eval("OAV");
			this.£k41dsi.£k41i_tp.eval(this.box001_ds.box001_to);
			this.£k41dsi.£k41i_cd.eval(this.box001_ds.box001_cd);
			this.£k41();
			if(!qRPJ.qIN.get(35).b()) {
				this.fbox003_emi();
				this.$pr_pag.plus(1);																	// Incrementa contatore record in pagina
				// Returning here leaves the cursor open and $in_pag on, so elpop adds the
				// next-page entry.
				if(this.$pr_pag.ge(this.$ri_pag)) {
					// Raggiunto limite pagina
					return;
				}
			}
			this.pageRRN.plus(1);
		}
	}

	public void fbox003_emi() {

        // Fill in the object description when it is missing
        if(this.box001_ds.box001_de.eq(RPJProgramSupport.Specials.BLANKS)) {
            // A blank description is filled by £Dec from the type, split into its first two
            // characters and the rest, together with the code.
            this.£Dec.£dectp.eval(this.box001_ds.box001_to.qSubst(1, 2));
            this.£Dec.£decpa.eval(this.box001_ds.box001_to.qSubst(3));
            this.£Dec.£deccd.eval(this.box001_ds.box001_cd);
            this.£Dec.£dec();
            this.box001_ds.box001_de.eval(this.£Dec.£decde);
        }

        // EXB requests get a list row of type, code and description; other requests get an object
        // added to the tree.
        if(this.£Uib.£uibds.£uibpg.eq("EXB")) {
            this.£Jax.£jaxdsogg.£jaxt1.eval(this.box001_ds.box001_to.qSubst(1, 2));
            this.£Jax.£jaxdsogg.£jaxp1.eval(this.box001_ds.box001_to.qSubst(3));
            this.£Jax.£jaxdsogg.£jaxk1.eval(this.box001_ds.box001_cd);
            this.£Jax.£jaxdsogg.£jaxd1.eval(this.box001_ds.box001_de);
            this.£Jax.£jaxdsgen.£jaxcp.eval(this.box001_ds.box001_to.qTrimr().s() + 
                    "|" + this.box001_ds.box001_cd.qTrimr().s() + "|" + this.box001_ds.box001_de.qTrimr().s() + 
                    "|");
            this.£Jax.£jax_arig();
        } else {
            this.£Jax.£jaxdsogg.£jaxt1.eval(this.box001_ds.box001_to.qSubst(1, 2));
            this.£Jax.£jaxdsogg.£jaxp1.eval(this.box001_ds.box001_to.qSubst(3));
            this.£Jax.£jaxdsogg.£jaxk1.eval(this.box001_ds.box001_cd);
            this.£Jax.£jaxdsogg.£jaxd1.eval(this.box001_ds.box001_de);
            this.£Jax.£jax_addo();
        }
    }

	public void emimsg() {

        // Shows a level-50 information message when a message id or a text is set. With an id,
        // £Dms builds the text from the id, the file and the variables; otherwise the text itself
        // is shown.
        if(this.$msgcd.ne("") || this.$msgva.ne("")) {
            if(this.$msgcd.ne("")) {
                this.£Dms.£dmsaz.eval("7");
                this.£Dms.£dmsti.eval(RPJProgramSupport.Specials.BLANKS);
                this.£Dms.£dmsme.eval(this.$msgcd);
                this.£Dms.£dmsfi.eval(this.$msgfi);
                this.£Dms.£dmsva.eval(this.$msgva);
                this.£Dms.£dmsg();
                this.£Jax.£jaxdsmsg.£jaxmtxt.eval(this.£Dms.£dmste);
            } else {
                this.£Jax.£jaxdsmsg.£jaxmtxt.eval(this.$msgva);
            }
            this.£Jax.£jaxdsmsg.£jaxmliv.eval("50");
            this.£Jax.£jaxdsmsg.£jaxmtyp.eval("I");
            this.£Jax.£jax_bmes();
        }

    }

	public void elpop() {

        // The popup envelope is always written. The next-page entry inside it is written only
        // while $in_pag is on.
        this.£Jax.£jaxdsgen.£jaxcp.eval("<UIPopup> ");
        this.£Jax.£jax_add();

        if(this.$in_pag.eq(RPJProgramSupport.Specials.ON)) {

            this.£J03.£j03fu.eval("FMT");
            this.£J03.£j03me.eval("D_S");
            this.çuibds.eval(this.£Uib.£uibds);
            // Builds the parameters for the next page from a copy of the request. Any Pag(
            // parameter is cut out by removing nine characters from its position, the length of
            // Pag(*Yes), and Pag(*Yes) is appended. For A(1) Pag(*Yes) B(2), $x is 6 and the
            // result is A(1)  B(2) Pag(*Yes).
            this.$x.eval(this.çuibds.£uibpa.qScan("Pag("));

            // Drop any existing Pag(...) parameter before forcing Pag(*Yes)
            if(this.$x.gt(0)) {
                this.çuibds.£uibpa.eval(this.çuibds.£uibpa.qSubst(1, Integer.valueOf(this.$x.i() - 1)).s()
                        + this.çuibds.£uibpa.qSubst(Integer.valueOf(this.$x.i() + 9)).s());
            }

            this.çuibds.£uibpa.eval(this.çuibds.£uibpa.qTrim().s() + " Pag(*Yes)");
            this.£J03.£j03di.eval(this.çuibds);
            // £J03 FMT/D_S turns the edited copy into the text placed in Exec; the entry's label
            // is txt(1).
            this.£J03.£j03();

            this.£Jax.£jaxdsgen.£jaxcp.eval(
                    "<Oggetto Tipo=\"J1\" Parametro=\"KEY\" Codice=\"*NEXT\" Testo=\"" +
                            this.txt.get(1).qTrim().s() + "\" ");
            this.£Jax.£jaxdsgen.£jaxcp.eval(this.£Jax.£jaxdsgen.£jaxcp.qTrim().s() + 
                    " Exec=\"" + this.£J03.£j03do.qTrim().s() + "\" />");
            this.£Jax.£jax_add();

        }

        this.£Jax.£jaxdsgen.£jaxcp.eval("</UIPopup> ");
        this.£Jax.£jax_add();

    }

	public void frefeve() {

        // let_par fills parmet and pardat, which the status filter below and emi_rigeve read.
        this.let_par();

        this.qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
        this.£Jax.£jaxswk.eval(this.swkrefeve);

        // Blanking position 61 clears the H flag of the first entry when no code is given, and of
        // entries 2 to 4 when Met is 40.
        if(this.£Uib.£uibds.£uibk1.eq("")) {
            this.£Jax.£jaxswk.get(1).qSubst(61, 1).eval(" ");
        }

        if(this.parmet.eq("40")) {
            this.£Jax.£jaxswk.get(2).qSubst(61, 1).eval(" ");
            this.£Jax.£jaxswk.get(3).qSubst(61, 1).eval(" ");
            this.£Jax.£jaxswk.get(4).qSubst(61, 1).eval(" ");
        }

        // Attribute I/78 of the code decides the event type. 001 gives M with type £C2; 002 gives
        // T with type £C1 and turns on the H flag of entries 21 and 22. Any other value returns
        // before the list is opened.
        this.£Oav.£oavfu.eval("ATT");
        this.£Oav.£oavme.eval("V");
        this.£Oav.£oavt1.eval("CM");
        this.£Oav.£oavp1.eval("£R2");
        this.£Oav.£oavc1.eval(this.£Uib.£uibds.£uibk1);
        this.£Oav.£oavt2.eval("");
        this.£Oav.£oavp2.eval("");
        this.£Oav.£oavc2.eval("");
        this.£Oav.£oavat.eval("I/78");
        this.£Oav.£oavlc.eval("");
        this.£Oav.£oav();

        if(this.£Oav.£oavov.eq("001")) {
            this.$tipope.eval("M");
            this.p5even.nçteve.eval("£C2");
        } else if(this.£Oav.£oavov.eq("002")) {
            this.$tipope.eval("T");
            this.p5even.nçteve.eval("£C1");
            this.£Jax.£jaxswk.get(21).qSubst(61, 1).eval("H");
            this.£Jax.£jaxswk.get(22).qSubst(61, 1).eval("H");
        } else {
            return;
        }

        this.£Jax.£jax_agri();
        this.£Jax.£jax_arig_i();

        this.p5even.nçcod1.eval(this.£Uib.£uibds.£uibk1);
        // Positions on type and code. With a blank code, each reade is limited by type only, so
        // events of every code of that type are read from the start position.
        p5evenr.setll(new QBufferedData[]{this.p5even.nçteve, this.p5even.nçcod1});

        this.cont.eval(1);

        while(qRPJ.qRunnable()) {

            if(this.£Uib.£uibds.£uibk1.eq(""))
                p5evenr.reade(this.p5even.nçteve);
            else
                p5evenr.reade(new QBufferedData[]{this.p5even.nçteve, this.p5even.nçcod1});

            if(qRPJ.qEof().b())
                break;

            // Java precedence groups this as (M and status equal to parmet) or parmet blank or not
            // M. With Met(20), an M request lists only status-20 events, while a T request lists
            // every event.
            if(this.$tipope.eq("M") && this.p5even.nçstat.eq(this.parmet) || this.parmet.eq("") || this.$tipope.ne("M")) {
                // emi_rigeve reads the referent id from £Irn.rerefe.r1idoj, so it is set here from
                // nçcod3.
                £Irn.rerefe.r1idoj.eval(this.p5even.nçcod3);
                emi_rigeve();
            }

            cont.plus(1);

        }

        this.£Jax.£jax_arig_f();

    }

	public void emi_rigeve() {

        // Loads the referent with £Irn CHA/0L; indicator 35 on skips the row. The 22 columns are
        // the event's code, the K/£R2/R2C value for cod1 and cod2, the event date and time in edit
        // code X, then the eighteen referent columns of emi_rig.
        this.£Irn.£irndsi.£irni_fu.eval("CHA");
        this.£Irn.£irndsi.£irni_me.eval("0L");
        this.£Irn.rerefe.r1idoj.eval(this.£Irn.rerefe.r1idoj);
        this.£Irn.£irn();

        if(qRPJ.qIN.get(35).b())
            return;

        // Skip rows dated before the requested date
        if(this.pardat.ne(RPJProgramSupport.Specials.BLANKS)) {
            this.£Oav.£oavfu.eval("ATT");
            this.£Oav.£oavme.eval("V");
            this.£Oav.£oavt1.eval("RN");
            this.£Oav.£oavp1.eval(RPJProgramSupport.Specials.BLANKS);
            this.£Oav.£oavc1.eval(this.£Irn.rerefe.r1idoj);
            this.£Oav.£oavt2.eval("");
            this.£Oav.£oavp2.eval("");
            this.£Oav.£oavc2.eval("");
            this.£Oav.£oavat.eval("I/148");
            this.£Oav.£oav();
            if(this.£Oav.£oavov.lt(this.pardat))
                return;
        }

        // emi_dec fills brenti and the çç columns used in the row below.
        this.emi_dec();

        this.£Oav.£oavfu.eval("ATT");
        this.£Oav.£oavme.eval("V");
        this.£Oav.£oavt1.eval("CM");
        this.£Oav.£oavp1.eval("£R2");
        this.£Oav.£oavc1.eval(this.p5even.nçcod1);
        this.£Oav.£oavt2.eval("**");
        this.£Oav.£oavp2.eval("");
        this.£Oav.£oavc2.eval(this.p5even.nçcod2);
        this.£Oav.£oavat.eval("K/£R2/R2C");
        this.£Oav.£oav();

        this.£Jax.£jaxdsgen.£jaxcp.eval(this.p5even.nçcod1.qTrimr().s() + 
                "|" + this.£Oav.£oavdo.£oavo_vaes.qTrimr().s() + 
                "|" + this.qRPJ.qEditc(this.p5even.nçdt03, "X").s() + 
                "|" + qRPJ.qEditc(this.p5even.nçora3, "X").s() +
                "|" + this.£Irn.rerefe.r1coen.qTrimr().s() +
                "|" + this.brenti.eçrags.qTrimr().s() +
                "|" + this.brenti.eçindi.qTrimr().s() +
                "|" + this.brenti.eçcapa.qTrimr().s() +
                "|" + this.brenti.eçloca.qTrimr().s() +
                "|" + this.brenti.eçcreg.qTrimr().s() +
                "|" + this.brenti.eçcpai.qTrimr().s() +
                "|" + this.ççreco.qTrimr().s() +
                "|" + this.ççstco.qTrimr().s() +
                "|" + this.£Irn.rerefe.r1idoj.qTrimr().s() +
                "|" + this.£Irn.rerefe.r1nome.qTrimr().s() +
                "|" + this.£Irn.rerefe.r1cogn.qTrimr().s() +
                "|" + this.ççfunz.qTrimr().s() +
                "|" + this.ççlire.qTrimr().s() +
                "|" + this.£Irn.rerefe.r1mail.qTrimr().s() +
                "|" + this.ççtepe.qTrimr().s() +
                "|" + this.ççcell.qTrimr().s() +
                "|" + this.ççinte.qTrimr().s() +
                "|");
        this.£Jax.£jax_arig();

    }

	// --------------------------------------------------------------------------
	// frefope

	public void frefope() {

		// set sweep keys
		£Jax.£jaxswk.eval(swkrefope);

		// open dataspace file
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();

		// costruisce la query di estrazione
		strsql.eval("SELECT " + "N§COD1 , N§STAT , COUNT(*) " + " FROM " + "P5EVEN0F");

		// Counts £C2 events per code and status from status 10 up, leaving out 00 events. The
		// optional filter follows the request object: CN NOM limits to referents of that entity,
		// CM £R1 to codes whose BRCOMM0F row has that M$COMR, CM £R2 to that single code, and RN
		// to that referent.
		strsql.eval(strsql.qTrim().s() + " WHERE N§TEVE='" + "£C2" + "' AND " + "N§STAT>='10'");

		if ((£Uib.£uibds.£uibt1.eq("CN")) && (£Uib.£uibds.£uibp1.eq("NOM"))) {
			strsql.eval(strsql.qTrim().s() + " AND EXISTS(SELECT * FROM " + "REREFE0F" + " WHERE R1IDOJ=N§COD3 AND R1TIEN='NOM' AND R1COEN='" + £Uib.£uibds.£uibk1.qTrim().s().replace("'", "''") + "')");
		} else if ((£Uib.£uibds.£uibt1.eq("CM")) && (£Uib.£uibds.£uibp1.eq("£R1"))) {
			strsql.eval(strsql.qTrim().s() + " AND EXISTS(SELECT * FROM " + "BRCOMM0F" + " WHERE M$COMM=N§COD1 AND M$COMR='" + £Uib.£uibds.£uibk1.qTrim().s().replace("'", "''") + "')");
		} else if ((£Uib.£uibds.£uibt1.eq("CM")) && (£Uib.£uibds.£uibp1.eq("£R2"))) {
			strsql.eval(strsql.qTrim().s() + " AND N§COD1='" + £Uib.£uibds.£uibk1.qTrim().s().replace("'", "''") + "'");
		} else if (£Uib.£uibds.£uibt1.eq("RN")) {
			strsql.eval(strsql.qTrim().s() + " AND N§COD3='" + £Uib.£uibds.£uibk1.qTrim().s().replace("'", "''") + "'");
		}

		// Ordering by code keeps all rows of one code together, and the control break below
		// depends on that.
		strsql.eval(strsql.qTrim().s() + " GROUP BY N§COD1 , N§STAT" + " ORDER BY N§COD1 , N§STAT");

		// inizializza chiave
		$$codx.eval(" ");
		mai_nin.eval(0);
		mai_inv.eval(0);
		mai_let.eval(0);
		mai_clk.eval(0);

		// prepara l'istruzione generata
		c1.close();
		s1.prepare(strsql);
		// If the prepare fails, nothing is fetched and only the empty list is closed.
		if (qSQL.sqlca.sqlcod.ge(0)) {
			c1.open();
			£mu_remama_01_6.eval(1);
			while (qRPJ.qRunnable()) {
				c1.next(gesrie_ds);
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100))
					break;
				// a new code: emit the totals of the previous one and restart
				if ($$codx.ne(gesrie_ds.ççcodx)) {
					emi_refope();
					$$codx.eval(gesrie_ds.ççcodx);
					// brcomm is loaded for the new code before the descriptions below are
					// computed. emi_refope for the previous code ran first, while brcomm and the
					// descriptions still held that code's values.
					£Icm.£icmcd.eval($$codx);
					£Icm.£icm();
					mai_nin.eval(0);
					mai_inv.eval(0);
					mai_let.eval(0);
					mai_clk.eval(0);
				}
				// Descriptions are recomputed on every row of a code from the same brcomm, so the
				// values emitted are those computed on the code's last row.
				m$stcm_de.eval(RPJProgramSupport.Specials.BLANKS);
				if (brcomm.m$stcm.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Dec.£dectp.eval("TA");
					£Dec.£decpa.eval("BSE" + "£2");
					£Dec.£deccd.eval(brcomm.m$stcm);
					£Dec.£dec();
					m$stcm_de.eval(£Dec.£decde);
				}
				m$cdog_de.eval(RPJProgramSupport.Specials.BLANKS);
				if (brcomm.m$cdog.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Dec.£dectp.eval("CN");
					£Dec.£decpa.eval("AZI");
					£Dec.£deccd.eval(brcomm.m$cdog);
					£Dec.£dec();
					m$cdog_de.eval(£Dec.£decde);
				}
				m$cdre_de.eval(RPJProgramSupport.Specials.BLANKS);
				if (brcomm.m$cdre.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Dec.£dectp.eval("CN");
					£Dec.£decpa.eval("COL");
					£Dec.£deccd.eval(brcomm.m$cdre);
					£Dec.£dec();
					m$cdre_de.eval(£Dec.£decde);
				}
				m$cd06_de.eval(RPJProgramSupport.Specials.BLANKS);
				if (brcomm.m$cd06.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Dec.£dectp.eval("TA");
					£Dec.£decpa.eval("REH");
					£Dec.£deccd.eval(brcomm.m$cd06);
					£Dec.£dec();
					m$cd06_de.eval(£Dec.£decde);
				}
				m$comr_de.eval(RPJProgramSupport.Specials.BLANKS);
				if (brcomm.m$comr.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Dec.£dectp.eval("CM");
					£Dec.£decpa.eval("£R1");
					£Dec.£deccd.eval(brcomm.m$comr);
					£Dec.£dec();
					m$comr_de.eval(£Dec.£decde);
				}
				m$cod2_de.eval(RPJProgramSupport.Specials.BLANKS);
				if (brcomm.m$cod2.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Dec.£dectp.eval("TA");
					£Dec.£decpa.eval("RELAU");
					£Dec.£deccd.eval(brcomm.m$cod2);
					£Dec.£dec();
					m$cod2_de.eval(£Dec.£decde);
				}
				m$cod1_de.eval(RPJProgramSupport.Specials.BLANKS);
				if (brcomm.m$cod1.ne(RPJProgramSupport.Specials.BLANKS)) {
					£Dec.£dectp.eval("TA");
					£Dec.£decpa.eval("RELSN");
					£Dec.£deccd.eval(brcomm.m$cod1);
					£Dec.£dec();
					m$cod1_de.eval(£Dec.£decde);
				}
				// Worked example: rows (A,10,5), (A,30,3) and (A,40,1) give nin 5, inv 3, let 3
				// and clk 1 for A. A status-20 row would add to inv alone.
				if (gesrie_ds.ççstat.eq("10"))
					mai_nin.plus(gesrie_ds.ççtota);
				else if (gesrie_ds.ççstat.eq("20"))
					mai_inv.plus(gesrie_ds.ççtota);
				else if (gesrie_ds.ççstat.eq("30")) {
					mai_inv.plus(gesrie_ds.ççtota);
					mai_let.plus(gesrie_ds.ççtota);
				} else if (gesrie_ds.ççstat.eq("40"))
					mai_clk.plus(gesrie_ds.ççtota);
				£mu_remama_01_6.plus(1);
			}
			// Emits the last code, since no later row triggers its break.
			emi_refope();
		}

		// close dataspace
		£Jax.£jax_arig_f();
	}

	// --------------------------------------------------------------------------
	// emi_refope

	public void emi_refope() {
		// Does nothing for the initial blank key. Otherwise it reloads brcomm for $$codx and
		// writes 22 columns; dates go through qChar and counters through edit code X.
		if ($$codx.ne(" ")) {
			£Icm.£icmcd.eval($$codx);
			£Icm.£icm();
			£Jax.£jaxdsgen.£jaxcp.eval($$codx.qTrimr().s() + "|" + brcomm.m$decm.qTrimr().s() + "|" + brcomm.m$stcm.qTrim().s() + "|" + m$stcm_de.qTrim().s() + "|" + brcomm.m$cdog.qTrim().s() + "|"
					+ m$cdog_de.qTrim().s() + "|" + brcomm.m$cdre.qTrim().s() + "|" + m$cdre_de.qTrim().s() + "|" + brcomm.m$cd06.qTrim().s() + "|" + m$cd06_de.qTrim().s() + "|" + qRPJ.qChar(brcomm.m$dt01, null).s() + "|"
					+ qRPJ.qChar(brcomm.m$dt02, null).s() + "|" + brcomm.m$comr.qTrim().s() + "|" + m$comr_de.qTrim().s() + "|" + brcomm.m$cod2.qTrim().s() + "|" + m$cod2_de.qTrim().s() + "|" + brcomm.m$cod1.qTrim().s() + "|"
					+ m$cod1_de.qTrim().s() + "|" + qRPJ.qEditc(mai_nin, "X").s() + "|" + qRPJ.qEditc(mai_inv, "X").s() + "|" + qRPJ.qEditc(mai_let, "X").s()
					+ "|" + qRPJ.qEditc(mai_clk, "X").s());

			£Jax.£jax_arig();
		}
	}

	// --------------------------------------------------------------------------
	// frefcam

	public void frefcam() {

		// inizializza vettori
		ççcomr.clear();
		ççmai_nin.clear();
		ççmai_inv.clear();
		ççmai_let.clear();
		ççmai_clk.clear();

		// set sweep keys
		£Jax.£jaxswk.eval(swkrefcam);

		// open dataspace file
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();

		// costruisce la query di estrazione
		strsql.eval("SELECT " + "N§COD1 , N§STAT , COUNT(*) " + " FROM " + "P5EVEN0F");

		// Same query as frefope, except that the CM £R2 filter is not offered; rows are grouped by
		// campaign below instead of by code.
		strsql.eval(strsql.qTrim().s() + " WHERE N§TEVE='" + "£C2" + "' AND " + "N§STAT>='10'");

		if ((£Uib.£uibds.£uibt1.eq("CN")) && (£Uib.£uibds.£uibp1.eq("NOM"))) {
			strsql.eval(strsql.qTrim().s() + " AND EXISTS(SELECT * FROM " + "REREFE0F" + " WHERE R1IDOJ=N§COD3 AND R1TIEN='NOM' AND R1COEN='" + £Uib.£uibds.£uibk1.qTrim().s().replace("'", "''") + "')");
		} else if ((£Uib.£uibds.£uibt1.eq("CM")) && (£Uib.£uibds.£uibp1.eq("£R1"))) {
			strsql.eval(strsql.qTrim().s() + " AND EXISTS(SELECT * FROM " + "BRCOMM0F" + " WHERE M$COMM=N§COD1 AND M$COMR='" + £Uib.£uibds.£uibk1.qTrim().s().replace("'", "''") + "')");
		} else if (£Uib.£uibds.£uibt1.eq("RN")) {
			strsql.eval(strsql.qTrim().s() + " AND N§COD3='" + £Uib.£uibds.£uibk1.qTrim().s().replace("'", "''") + "'");
		}

		strsql.eval(strsql.qTrim().s() + " GROUP BY N§COD1 , N§STAT" + " ORDER BY N§COD1 , N§STAT");

		// inizializza chiave
		$$codx.eval(" ");
		mai_nin.eval(0);
		mai_inv.eval(0);
		mai_let.eval(0);
		mai_clk.eval(0);

		// prepara l'istruzione generata
		c1.close();
		s1.prepare(strsql);
		if (qSQL.sqlca.sqlcod.ge(0)) {
			c1.open();
			£mu_remama_01_7.eval(1);
			while (qRPJ.qRunnable()) {
				c1.next(gesrie_ds);
				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100))
					break;
				// Attribute I/07 of each CM£R2 code gives its campaign in $$comr, so several codes
				// of one campaign add into one slot.
				£Oav.£oavfu.eval("ATT");
				£Oav.£oavme.eval("V");
				£Oav.£oavt1.eval("CM");
				£Oav.£oavp1.eval("£R2");
				£Oav.£oavc1.eval(gesrie_ds.ççcodx);
				£Oav.£oavt2.eval("");
				£Oav.£oavp2.eval("");
				£Oav.£oavc2.eval("");
				£Oav.£oavat.eval("I/07");
				£Oav.£oavlc.eval("");
				£Oav.£oav();
				$$comr.eval(£Oav.£oavov);

				// find the slot of this value, or take the first free one
				v.eval(ççcomr.qLookup($$comr));
				// A lookup result of 0 means the campaign has no slot yet, so the first blank slot
				// is taken and its counters are zeroed. Worked example: codes A and B both in
				// campaign K, A with (10,4) and B with (30,2), give one slot K with nin 4, inv 2
				// and let 2.
				if (v.eq(0)) {
					v.eval(ççcomr.qLookup(" "));
					ççcomr.get(v).eval($$comr);
					ççmai_nin.get(v).eval(0);
					ççmai_inv.get(v).eval(0);
					ççmai_let.get(v).eval(0);
					ççmai_clk.get(v).eval(0);
				}
				if (gesrie_ds.ççstat.eq("10"))
					ççmai_nin.get(v).plus(gesrie_ds.ççtota);
				else if (gesrie_ds.ççstat.eq("20"))
					ççmai_inv.get(v).plus(gesrie_ds.ççtota);
				else if (gesrie_ds.ççstat.eq("30")) {
					ççmai_inv.get(v).plus(gesrie_ds.ççtota);
					ççmai_let.get(v).plus(gesrie_ds.ççtota);
				} else if (gesrie_ds.ççstat.eq("40"))
					ççmai_clk.get(v).plus(gesrie_ds.ççtota);
				£mu_remama_01_7.plus(1);
			}
			v.eval(1);
			// Slots are walked from 1 up to the first blank one, in first-seen order. Each emitted
			// row reloads brcomm for its slot value and recomputes the descriptions from it.
			while (qRPJ.qRunnable() && !ççcomr.get(v).eq("")) {
				emi_refcam();
				v.plus(1);
			}

		}

		// close dataspace
		£Jax.£jax_arig_f();
	}

	// --------------------------------------------------------------------------
	// emi_refcam

	public void emi_refcam() {
		// Loads brcomm for the slot's campaign, then looks up its descriptions with the campaign
		// tables (BSE£1, REFR1, CLR03, REH, REE), which differ from frefope's tables. It writes 22
		// columns with the slot's counters.
		£Icm.£icmcd.eval((QString) ççcomr.get(v));
		£Icm.£icm();
		m$stcm_de.eval(RPJProgramSupport.Specials.BLANKS);
		if (brcomm.m$stcm.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dec.£dectp.eval("TA");
			£Dec.£decpa.eval("BSE" + "£1");
			£Dec.£deccd.eval(brcomm.m$stcm);
			£Dec.£dec();
			m$stcm_de.eval(£Dec.£decde);
		}
		m$cdog_de.eval(RPJProgramSupport.Specials.BLANKS);
		if (brcomm.m$cdog.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dec.£dectp.eval("CN");
			£Dec.£decpa.eval("AZI");
			£Dec.£deccd.eval(brcomm.m$cdog);
			£Dec.£dec();
			m$cdog_de.eval(£Dec.£decde);
		}
		m$cdre_de.eval(RPJProgramSupport.Specials.BLANKS);
		if (brcomm.m$cdre.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dec.£dectp.eval("CN");
			£Dec.£decpa.eval("COL");
			£Dec.£deccd.eval(brcomm.m$cdre);
			£Dec.£dec();
			m$cdre_de.eval(£Dec.£decde);
		}
		m$cod5_de.eval(RPJProgramSupport.Specials.BLANKS);
		if (brcomm.m$cod5.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dec.£dectp.eval("TA");
			£Dec.£decpa.eval("REFR1");
			£Dec.£deccd.eval(brcomm.m$cod5);
			£Dec.£dec();
			m$cod5_de.eval(£Dec.£decde);
		}
		m$cod1_de.eval(RPJProgramSupport.Specials.BLANKS);
		if (brcomm.m$cod1.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dec.£dectp.eval("TA");
			£Dec.£decpa.eval("CLR03");
			£Dec.£deccd.eval(brcomm.m$cod1);
			£Dec.£dec();
			m$cod1_de.eval(£Dec.£decde);
		}
		m$cod4_de.eval(RPJProgramSupport.Specials.BLANKS);
		if (brcomm.m$cod4.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dec.£dectp.eval("TA");
			£Dec.£decpa.eval("REH");
			£Dec.£deccd.eval(brcomm.m$cod4);
			£Dec.£dec();
			m$cod4_de.eval(£Dec.£decde);
		}
		m$cod2_de.eval(RPJProgramSupport.Specials.BLANKS);
		if (brcomm.m$cod2.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Dec.£dectp.eval("TA");
			£Dec.£decpa.eval("REE");
			£Dec.£deccd.eval(brcomm.m$cod2);
			£Dec.£dec();
			m$cod2_de.eval(£Dec.£decde);
		}
		£Jax.£jaxdsgen.£jaxcp.eval(
			ççcomr.get(v).qTrimr().s() +
			"|" + brcomm.m$decm.qTrimr().s() +
			"|" + brcomm.m$stcm.qTrim().s() +
			"|" + m$stcm_de.qTrim().s() +
			"|" + brcomm.m$cdog.qTrim().s() +
			"|" + m$cdog_de.qTrim().s() +
			"|" + brcomm.m$cdre.qTrim().s() +
			"|" + m$cdre_de.qTrim().s() +
			"|" + brcomm.m$cod5.qTrim().s() +
			"|" + m$cod5_de.qTrim().s() +
			"|" + brcomm.m$cod1.qTrim().s() +
			"|" + m$cod1_de.qTrim().s() +
			"|" + qRPJ.qChar(brcomm.m$dt01, null).s() +
			"|" + qRPJ.qChar(brcomm.m$dt02, null).s() +
			"|" + brcomm.m$cod4.qTrim().s() +
			"|" + m$cod4_de.qTrim().s() +
			"|" + brcomm.m$cod2.qTrim().s() +
			"|" + m$cod2_de.qTrim().s() +
			"|" + qRPJ.qEditc(ççmai_nin.get(v), "X").s() +
			"|" + qRPJ.qEditc(ççmai_inv.get(v), "X").s() +
			"|" + qRPJ.qEditc(ççmai_let.get(v), "X").s() +
			"|" + qRPJ.qEditc(ççmai_clk.get(v), "X").s());

		£Jax.£jax_arig();
	}

	/**
	 * Counts £C2 events from status 10 up per referent (N§COD3) and status, with an optional CN
	 * NOM or RN filter. It emits one row per referent, using the same counter rules and control
	 * break as frefope.
	 */
	public void frefref() {

		£Jax.£jaxswk.eval(swkrefref);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();
		strsql.eval("SELECT N§COD3 , N§STAT , COUNT(*) "
				+ " FROM P5EVEN0F WHERE N§TEVE='£C2'  AND N§STAT>='10' ");

		if (£Uib.£uibds.£uibt1.eq("CN") && £Uib.£uibds.£uibp1.eq("NOM")) {

			strsql.eval(strsql.qTrim().s() + " AND EXISTS(SELECT * FROM REREFE0F WHERE" + " R1IDOJ=N§COD3 AND"
					+ " R1TIEN='NOM' AND" + " R1COEN='" + £Uib.£uibds.£uibk1.qTrim().s().replace("'", "''") + "')");

		} else if (£Uib.£uibds.£uibt1.eq("RN")) {

			strsql.eval(strsql.qTrim().s() + " AND N§COD3='" + £Uib.£uibds.£uibk1.qTrim().s().replace("'", "''") + "'");

		}
		strsql.eval(strsql.qTrim().s() + " GROUP BY N§COD3 , N§STAT " + " ORDER BY N§COD3 , N§STAT ");

		$$codx.eval(" ");
		mai_nin.eval(0);
		mai_inv.eval(0);
		mai_let.eval(0);
		mai_clk.eval(0);

		cursor.close();
		s1.prepare(strsql);
		if (qSQL.sqlca.sqlcod.ge(0)) {
			cursor.open();
			£mu_remama_01_8.eval(1);

			while (qRPJ.qRunnable()) {

				cursor.next(gesrie_ds);

				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
					break;
				}

				if ($$codx.ne(gesrie_ds.ççcodx)) {
					emi_refref();
					$$codx.eval(gesrie_ds.ççcodx);
					mai_nin.eval(0);
					mai_inv.eval(0);
					mai_let.eval(0);
					mai_clk.eval(0);
				}

				if (gesrie_ds.ççstat.eq("10")) {
					mai_nin.plus(gesrie_ds.ççtota);

				} else if (gesrie_ds.ççstat.eq("20")) {
					mai_inv.plus(gesrie_ds.ççtota);
				} else if (gesrie_ds.ççstat.eq("30")) {
					mai_inv.plus(gesrie_ds.ççtota);
					mai_let.plus(gesrie_ds.ççtota);

				} else if (gesrie_ds.ççstat.eq("40")) {
					mai_clk.plus(gesrie_ds.ççtota);
				}

				£mu_remama_01_8.plus(1);

			}
			emi_refref();

		}

		£Jax.£jax_arig_f();

	}
	/**
	 * Skips the initial blank key; the description comes from £Dec for type RN.
	 */
	public void emi_refref() {

		if ($$codx.ne(" ")) {
			£Dec.£dectp.eval("RN");
			£Dec.£decpa.eval("");
			£Dec.£deccd.eval($$codx);
			£Dec.£dec();
			
			£Jax.£jaxdsgen.£jaxcp.eval($$codx.qTrimr().s() + "|" 
					+ £Dec.£decde.qTrimr().s() + "|" 
					+ qRPJ.qEditc(mai_nin, "X").s() + "|" 
					+ qRPJ.qEditc(mai_inv, "X").s() + "|" 
					+ qRPJ.qEditc(mai_let, "X").s() + "|" 
					+ qRPJ.qEditc(mai_clk, "X").s());
			
			£Jax.£jax_arig();
		}

	}

	/**
	 * Lists referents under swkrefscm according to the Met( value: 01 a list, 02 a campaign, 03
	 * one referent or a mail search, 04 and 05 conditions taken from the parameters, 06 a date, 07
	 * a filter built by £k41. Any other value gives an empty list. refscm_cor runs after the list
	 * is closed and adds the <Fields> block.
	 */
	public void frefscm() {

		let_par();

		// Indicator 41 starts off, so refscm_cor emits no field before it meets a section named
		// RN.
		qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);

		£Jax.£jaxswk.eval(swkrefscm);
		£Jax.£jax_agri();
		£Jax.£jax_arig_i();

		if (parmet.eq("01")) {
			
			let_lis();
			
		} else if (parmet.eq("02")) {
			
			let_cam();
			
		} else if (parmet.eq("03")) {
			
			// With Ref( given, that referent is emitted directly, without a query.
			if (parref.ne(RPJProgramSupport.Specials.BLANKS)) {
				
				£Irn.rerefe.r1idoj.eval(parref);
				emi_rig();
				
			} else {
				
				cos_sql_03();
				ese_sql();
				
			}
			
		} else if (parmet.eq("04")) {
			
			cos_sql_04();
			ese_sql();
			
		} else if (parmet.eq("05")) {
			
			cos_sql_05();
			ese_sql();
			
		} else if (parmet.eq("06")) {
			
			cos_sql_06();
			ese_sql();
			
		} else if (parmet.eq("07")) {
			
			cos_sql_07();
			ese_sql();
			
		}
		
		£Jax.£jax_arig_f();
		refscm_cor();
	}

	public void ese_sql() {

		// Runs strsql as prepared by a cos_sql method and emits one emi_rig row for each R1IDOJ
		// fetched; a failed prepare emits nothing.
		cursor.close();
		s1.prepare(strsql);
		if (qSQL.sqlca.sqlcod.ge(0)) {
			cursor.open();
			£mu_remama_01_9.eval(1);

			while (qRPJ.qRunnable()) {

				cursor.next(rn_r1idoj);

				if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100)) {
					break;
				}
				£Irn.rerefe.r1idoj.eval(rn_r1idoj);
				emi_rig();

				£mu_remama_01_9.plus(1);

			}

		}

	}

	public void refscm_cor() {
		
		// Wraps the fields in <Fields> and </Fields>. A ::MAI.SEZ row turns indicator 41 on when
		// its Nam is RN and off otherwise. A ::MAI.ELE row inside an RN section is written whole
		// as a <Field .../> element when its SM_Name value is not blank.
		£Jax.£jaxdsgen.£jaxcp.eval("<Fields>");
		£Jax.£jax_add();
		
		£G90.£g90fu.eval("LET");
		£G90.£g90me.eval("SETLL");
		£G90.£g90ds.£g90ii.eval("1");
		
		if (£Uib.£uibds.£uibt1.eq("MB") && £Uib.£uibds.£uibp1.eq("SCP_SET")) {
			£G90.£g90so.eval("Lib(*LIBL) Fil(SCP_SET) Mem(" + £Uib.£uibds.£uibk1.qTrim().s() + ")");

		} else {
			£G90.£g90so.eval("Lib(*LIBL) Fil(SCP_SET) Mem(REMAMA_01)");
		}
		
		£mu_remama_01_10.eval(1);

		while (qRPJ.qRunnable()) {
			
			£G90.£g90();

			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}

			£G90.£g90me.eval("READ");
			
			if (£G90.£g90ds.£g90tg.eq("::MAI.SEZ")) {
				
				if (£Jax.p_rxval(£G90.£g90so.s(),"Nam").eq("RN")) {
					qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
					
				} else {
					qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
					
				}
				
			} else if (£G90.£g90ds.£g90tg.eq("::MAI.ELE")) {
				
				if (qRPJ.qIN.get(41).b()) {
					
					if (!£Jax.p_rxval(£G90.£g90so.s(),"SM_Name").eq(RPJProgramSupport.Specials.BLANKS)) {
						£Jax.£jaxdsgen.£jaxcp.eval("<Field " + £G90.£g90so.qTrim().s() + "/>");
						£Jax.£jax_add();
					}

				}
				
			}
			
			£mu_remama_01_10.plus(1);

		}
		
		£Jax.£jaxdsgen.£jaxcp.eval("</Fields>");
		£Jax.£jax_add();
		
		£G90.£g90fu.eval("LET");
		£G90.£g90me.eval("FINE");
		£G90.£g90();

	}

	public void emi_rig() {

		// Loads the referent by £Irn CHA/0L, with r1idoj set by the caller. The referent is
		// skipped when indicator 35 comes on or its I/148 value is lower than pardat; otherwise
		// eighteen columns are written in swkrefscm order.
		£Irn.£irndsi.£irni_fu.eval("CHA");
		£Irn.£irndsi.£irni_me.eval("0L");
		£Irn.rerefe.r1idoj.eval(£Irn.rerefe.r1idoj);
		£Irn.£irn();
		if (qRPJ.qIN.get(35).b()) {
			return;
		}

		if (pardat.ne(RPJProgramSupport.Specials.BLANKS)) {
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("RN");
			£Oav.£oavp1.eval(RPJProgramSupport.Specials.BLANKS);
			£Oav.£oavc1.eval(£Irn.rerefe.r1idoj);
			£Oav.£oavt2.eval("");
			£Oav.£oavp2.eval("");
			£Oav.£oavc2.eval("");
			£Oav.£oavat.eval("I/148");
			£Oav.£oav();
			if (£Oav.£oavov.lt(pardat)) {
				return;
			}
		}

		emi_dec();

		£Jax.£jaxdsgen.£jaxcp.eval(£Irn.rerefe.r1coen.qTrimr().s() + "|" 
				+ brenti.eçrags.qTrimr().s() + "|" 
				+ brenti.eçindi.qTrimr().s() + "|" 
				+ brenti.eçcapa.qTrimr().s() + "|" 
				+ brenti.eçloca.qTrimr().s() + "|" 
				+ brenti.eçcreg.qTrimr().s() + "|" 
				+ brenti.eçcpai.qTrimr().s() + "|" 
				+ ççreco.qTrimr().s() + "|" 
				+ ççstco.qTrimr().s() + "|" 
				+ £Irn.rerefe.r1idoj.qTrimr().s() + "|" 
				+ £Irn.rerefe.r1nome.qTrimr().s() + "|" 
				+ £Irn.rerefe.r1cogn.qTrimr().s() + "|" 
				+ ççfunz.qTrimr().s() + "|" 
				+ ççlire.qTrimr().s() + "|" 
				+ £Irn.rerefe.r1mail.qTrimr().s() + "|" 
				+ ççtepe.qTrimr().s() + "|" 
				+ ççcell.qTrimr().s() + "|" 
				+ ççinte.qTrimr().s() + "|");
		
		£Jax.£jax_arig();

	}

	public void emi_dec() {

		// Gets the entity with £Ifcon, using NOM when the referent has no entity type. ççreco,
		// ççstco, ççfunz and ççlire are cleared first and set only when indicator 35 is off after
		// their call, so a failed lookup leaves them blank. ççtepe, ççcell and ççinte take the
		// returned value without that test.
		if (£Irn.rerefe.r1tien.eq("")) {
			£Ifcon.£$co02.eval("NOM");
		} else {
			£Ifcon.£$co02.eval(£Irn.rerefe.r1tien);
		}
		£Ifcon.£$co01.eval(£Irn.rerefe.r1coen);
		£Ifcon.£ifcon();
		
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			brenti.clear();
		}
		
		ççreco.clear();
		
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("CN");
		£Oav.£oavp1.eval(£Irn.rerefe.r1tien);
		£Oav.£oavc1.eval(£Irn.rerefe.r1coen);
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("U/NOM/GCI");
		£Oav.£oav();
		
		if (!qRPJ.qIN.get(35).b()) {
			ççreco.eval(£Oav.£oavov);
		}
		
		ççstco.clear();
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("VTS");
		£Oav.£oavt1.eval("CN");
		£Oav.£oavp1.eval(£Irn.rerefe.r1tien);
		£Oav.£oavc1.eval(£Irn.rerefe.r1coen);
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("P/NOM/GST");
		£Oav.£oav();
		
		if (!qRPJ.qIN.get(35).b()) {
			ççstco.eval(£Oav.£oavsi);
		}
		
		ççfunz.clear();
		
		// ççfunz takes the first element of £C£6.£c£d after the 1D call for the referent.
		£C£6.£c£6az.eval("1D");
		£C£6.£c£6tc.eval("£RN");
		£C£6.£c£6c1.eval(£Irn.rerefe.r1idoj);
		£C£6.£c£6c2.eval("");
		£C£6.£c£6cp.eval("A10");
		£C£6.£c£6cv.eval("");
		£C£6.£c£6dt.eval(0);
		£C£6.£c£6();
		
		if (!qRPJ.qIN.get(35).b()) {
			ççfunz.eval((QString) £C£6.£c£d.get(1));
		}
		
		ççlire.clear();
		
		£Dec.£dectp.eval("TA");
		£Dec.£decpa.eval("REB");
		£Dec.£deccd.eval(£Irn.rerefe.r1lire);
		£Dec.£dec();
		
		if (!qRPJ.qIN.get(35).b()) {
			ççlire.eval(£Dec.£decde);
		}
		
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("RN");
		£Oav.£oavp1.eval("");
		£Oav.£oavc1.eval(£Irn.rerefe.r1idoj);
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("K/£RN/A38");
		£Oav.£oavlc.eval("");
		£Oav.£oav();
		
		ççtepe.eval(£Oav.£oavov);
		ççcell.clear();
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("RN");
		£Oav.£oavp1.eval("");
		£Oav.£oavc1.eval(£Irn.rerefe.r1idoj);
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("K/£RN/A30");
		£Oav.£oavlc.eval("");
		
		£Oav.£oav();
		ççcell.eval(£Oav.£oavov);
		
		// An empty A30 value falls back to A32.
		if (ççcell.eq("")) {
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("RN");
			£Oav.£oavp1.eval("");
			£Oav.£oavc1.eval(£Irn.rerefe.r1idoj);
			£Oav.£oavt2.eval("");
			£Oav.£oavp2.eval("");
			£Oav.£oavc2.eval("");
			£Oav.£oavat.eval("K/£RN/A32");
			£Oav.£oavlc.eval("");
			£Oav.£oav();
			ççcell.eval(£Oav.£oavov);
		}
		
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("RN");
		£Oav.£oavp1.eval("");
		£Oav.£oavc1.eval(£Irn.rerefe.r1idoj);
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("K/£RN/A34");
		£Oav.£oavlc.eval("");
		
		£Oav.£oav();
		ççinte.eval(£Oav.£oavov);

	}

	public void let_par() {

		// Joins £uibpa and £uibd1, so an attribute may come from either of them; each par field
		// then gets the value of one attribute.
		strpar.eval(£Uib.£uibds.£uibpa.qTrim().s() + " " + £Uib.£uibds.£uibd1.qTrim().s());
		parmet.eval(£Jax.p_rxatt(strpar.s(), "Met(", "", null, null));
		parlis.eval(£Jax.p_rxatt(strpar.s(), "Lis(", "", null, null));
		parcam.eval(£Jax.p_rxatt(strpar.s(), "Cam(", "", null, null));
		parref.eval(£Jax.p_rxatt(strpar.s(), "Ref(", "", null, null));
		parmai.eval(£Jax.p_rxatt(strpar.s(), "Mai(", "", null, null));
		pardat.eval(£Jax.p_rxatt(strpar.s(), "Dat(", "", null, null));
		parwhf.eval(£Jax.p_rxatt(strpar.s(), "WheFil(", "", null, null));
		parwhp.eval(£Jax.p_rxatt(strpar.s(), "WhePar(", "", null, null));
		
		£G49.£g49fu.eval("CON");
		£G49.£g49me.eval("U_C");
		// parmai goes through £G49 CON/U_C before cos_sql_03 compares it with UPPER(R1MAIL).
		£G49.£g49si.eval(parmai);
		£G49.£g49();
		parmai.eval(£G49.£g49si.qTrim());

	}

	public void cos_sql_03() {

		// Selects referents not at level 9 whose mail contains parmai anywhere; quotes in parmai
		// are doubled so it stays inside the literal.
		strsql.eval("SELECT R1IDOJ FROM REREFE0F WHERE R1LIVE<>'9'" + " AND UPPER(R1MAIL) LIKE '%" + parmai.qTrim().s().replace("'", "''") + "%' ");

	}

	public void cos_sql_04() {

		// The WheFil( text is appended as the condition, as it stands.
		strsql.eval("SELECT R1IDOJ FROM REREFE0F WHERE R1LIVE<>'9'" + " AND "
				+ £Jax.p_rxatt(strpar.s(), "WheFil(", "", null, null).qTrim().s());

	}

	public void cos_sql_05() {
		
		// Takes referent ids from C£CONG0F rows of type £RN, with the WhePar( text appended as the
		// condition.
		strsql.eval("SELECT C£CD01 FROM C£CONG0F WHERE C£TPRC='£RN'" + " AND "
				+ £Jax.p_rxatt(strpar.s(), "WhePar(", "", null, null).qTrim().s());

	}

	public void cos_sql_06() {

		// pardat is placed without quotes, so R1DTAG is compared with it as a number.
		strsql.eval("SELECT R1IDOJ FROM REREFE0F WHERE R1LIVE<>'9' AND R1DTAG >= " + pardat.qTrim().s());

	}
	// Standalone fields - end
	
	
	public void cos_sql_07()
	{
		// Asks £k41 for a DET/FLT on type RN with the WheTxt( text as structure, then builds the
		// select from the returned join and filter, keeping the R1LIVE<>'9' condition.
		£k41dsi.£k41i_fu.eval("DET");	
		£k41dsi.£k41i_me.eval("FLT");	
		£k41dsi.£k41i_tp.eval("RN");	
		£k41dsi.£k41i_cd.eval("");	
		£k41dsi.£k41i_ti.eval("");	
		£k41dsi.£k41i_st.eval(£Jax.p_rxatt(strpar.s(), "WheTxt(", "", null, null));	
		£k41();	
		strsql.eval("SELECT R1IDOJ FROM REREFE0F");	
        if(£k41dso.£k41o_jn.ne(""))
            strsql.eval(strsql.qTrim().s() + " " + £k41dso.£k41o_jn.qTrim().s());	
        strsql.eval(strsql.qTrim().s() + " WHERE" + " R1LIVE<>'9' " + "AND " + £k41dso.£k41o_wh.qTrim().s());	
	}
	public void let_lis()
	{
		// Scans list parlis of type RN with £G40, using SCN/POS on the first pass and SCN/LET on
		// the rest. The first element of £40a is the referent emitted; FINE in £g40ms or indicator
		// 35 ends the loop.
		£G40.£g40fu.eval("SCN");	
		£G40.£g40me.eval("POS");	
		£G40.£g40tp.eval("RN");	
		£G40.£g40pa.eval(RPJProgramSupport.Specials.BLANKS);	
		£G40.£g40mv.eval(parlis);	
		£mu_remama_01_11.eval(1);	
		while (qRPJ.qRunnable())
		{
			£G40.£g40();	
			if (£G40.£g40ms.eq("FINE") || qRPJ.qIN.get(35).b())
				break;  
			£G40.£g40fu.eval("SCN");	
			£G40.£g40me.eval("LET");	
			£Irn.rerefe.r1idoj.eval((QString) £G40.£40a.get(1));	
			emi_rig();	
			£mu_remama_01_11.plus(1);	
		}
	}
	public void let_cam()
	{
		// Quotes in the parameter are doubled so it stays inside the SQL literal
		strsql.eval("SELECT N§COD4 FROM P5EVEN0F WHERE N§TEVE='£C1' AND " + " N§COD2='" + parcam.qTrim().s().replace("'", "''") + "' " + " AND " + " N§TPO4='RN'" + " AND " + " N§COD4<>' '");	
		// Uses s2 and c2, so the s1 cursors are left alone. Each fetched N§COD4 of a £C1 event of
		// campaign parcam is emitted as a referent.
		c2.close();	
		s2.prepare(strsql);	
		c2.open();	
		£mu_remama_01_12.eval(1);	
		while (qRPJ.qRunnable())
		{
			c2.next(ççidoj);	
			if (qSQL.sqlca.sqlcod.lt(0) || qSQL.sqlca.sqlcod.eq(100))
				break;  
			£Irn.rerefe.r1idoj.eval(ççidoj);	
			emi_rig();	
			£mu_remama_01_12.plus(1);	
		}
	}
	public void fun_lod()
	{
		// Writes a <Variables> block and loads the function table from the same SCP_SET member.
		// ::SCM.FUN rows fill sfun while $fun is below its 200 elements, and later ones are
		// dropped. ::SCM.GLO rows become SetVar entries of the form Nam(Val).
		£Jax.£jaxdsgen.£jaxcp.eval("<Variables>");	
		£Jax.£jax_add();	
		$fun.clear();	
		£mu_remama_01_1.sfun_nam.clear();	
		£mu_remama_01_1.sfun_str.clear();	
		£G90.£g90fu.eval("LET");	
		£G90.£g90me.eval("SETLL");	
		£G90.£g90ds.£g90ii.eval("1");	
        if(£Uib.£uibds.£uibt1.eq("MB") && £Uib.£uibds.£uibp1.eq("SCP_SET"))
		    £G90.£g90so.eval("Lib(*LIBL) Fil(SCP_SET) Mem(" + £Uib.£uibds.£uibk1.qTrim().s() + ")");	
        else
            £G90.£g90so.eval("Lib(*LIBL) Fil(SCP_SET) Mem(REMAMA_01)");	
		£mu_remama_01_13.eval(1);	
		while (qRPJ.qRunnable())
		{
			£G90.£g90();	
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				break;  
			£G90.£g90me.eval("READ");	
			if (£G90.£g90ds.£g90tg.eq("::SCM.FUN"))
			{
				if ($fun.lt(qRPJ.qElem(£mu_remama_01_1.sfun)))
				{
					$fun.plus(1);	
					£mu_remama_01_1.sfun_nam.get($fun).eval(£Jax.p_rxval(£G90.£g90so.s(), "Nam"));	
					£mu_remama_01_1.sfun_str.get($fun).eval(£Jax.p_rxval(£G90.£g90so.s(), "Val"));	
				}
			}
			else if (£G90.£g90ds.£g90tg.eq("::SCM.GLO"))
			{
				£Jax.£jaxdsgen.£jaxcp.eval("<SetVar Sch.Var=\"" + £Jax.p_rxval(£G90.£g90so.s(), "Nam").s() + "(" + £Jax.p_rxval(£G90.£g90so.s(), "Val").s() + ") " + "\"/>");	
				£Jax.£jax_add();	
			}
			£mu_remama_01_13.plus(1);	
		}
		£Jax.£jaxdsgen.£jaxcp.eval(£Jax.£jaxdsgen.£jaxcp.qTrim().s() + "</Variables>");	
		£Jax.£jax_add();	
		£G90.£g90fu.eval("LET");	
		£G90.£g90me.eval("FINE");	
		£G90.£g90();	
	}
	public void fmsgdec()
	{
		// Describes the request object (type, parameter and code) with £Dec into $decms.
		£Dec.£dectp.eval(£Uib.£uibds.£uibt1);	
		£Dec.£decpa.eval(£Uib.£uibds.£uibp1);	
		£Dec.£deccd.eval(£Uib.£uibds.£uibk1);	
		£Dec.£dec();	
		$decms.eval(£Dec.£decde);	
	}
	public void fwssall()
	{		
		// fsavref rebuilds the events first, then fwssaom sends the request, and fwssfdp runs only
		// when fwssaom has set $$ok to S.
		fsavref();
        fwssaom();
        if ($$ok.eq("S"))
            fwssfdp();
	}
	public void fwssaom()
	{
		// Sends the operation to the service named by £uibk2. The pairs parsed from £uibd1 come
		// first, and wssvar leaves v on the last of them. The fixed pairs follow from v+1, so with
		// two parsed pairs, language is pair 3.
		fmsgdec();	
		£K11.£mu_£k11ds_1.£k11s_nm.clear();	
		£K11.£mu_£k11ds_1.£k11s_va.clear();	
		$$ok.eval("N");	
		v.eval(0);	
		wssvar();	
		v.plus(1);	
		£K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("language");	
		£K11.£mu_£k11ds_1.£k11s_va.get(v).eval("it");	
		v.plus(1);	
		£K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("newsletter_messenger");	
		£K11.£mu_£k11ds_1.£k11s_va.get(v).eval("true");	
		v.plus(1);	
		£K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("sms_messenger");	
		£K11.£mu_£k11ds_1.£k11s_va.get(v).eval("true");	
		v.plus(1);	
		£K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("fax_messenger");	
		£K11.£mu_£k11ds_1.£k11s_va.get(v).eval("false");	
		v.plus(1);	
		£K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("social_messenger");	
		£K11.£mu_£k11ds_1.£k11s_va.get(v).eval("false");	
		v.plus(1);	
		£K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("facebook_messenger");	
		£K11.£mu_£k11ds_1.£k11s_va.get(v).eval("none");	
		v.plus(1);	
		£K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("twitter_messenger");	
		£K11.£mu_£k11ds_1.£k11s_va.get(v).eval("none");	
		v.plus(1);	
		£K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("linkedin_messenger");	
		£K11.£mu_£k11ds_1.£k11s_va.get(v).eval("none");	
		v.plus(1);	
		£K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("newsletter_sender");	
		£Oav.£oavfu.eval("ATT");	
		£Oav.£oavme.eval("V");	
		£Oav.£oavt1.eval(£Uib.£uibds.£uibt1);	
		£Oav.£oavp1.eval(£Uib.£uibds.£uibp1);	
		£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);	
		£Oav.£oavt2.eval("");	
		£Oav.£oavp2.eval("");	
		£Oav.£oavc2.eval("");	
		£Oav.£oavat.eval("I/44");	
		£Oav.£oavlc.eval("A");	
		£Oav.£oav();	
		// The sender pair keeps a blank value when the I/44 lookup sets indicator 35. Otherwise
		// the value goes through £Rites RELSN, and the first 60 characters of £ritli are used, or
		// blanks if £Rites sets indicator 35.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
		{
			£Rites.£ritst.eval("RELSN");	
			£Rites.£ritel.eval(£Oav.£oavov);	
			£Rites.£rites();	
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				rel$ds.clear();  
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				rel$ds.eval(£Rites.£ritli);  
			£K11.£mu_£k11ds_1.£k11s_va.get(v).eval(rel$ds.t$rela);	
		}
		v.plus(1);	
		£K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("sms_sender");	
		£K11.£mu_£k11ds_1.£k11s_va.get(v).eval("msg.SM");	
		v.plus(1);	
		£K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("title");	
		// The title is the code in brackets followed by its description, as in [X1] text.
		£K11.£mu_£k11ds_1.£k11s_va.get(v).eval("[" + £Uib.£uibds.£uibk1.qTrim().s() + "] " + $decms.qTrim().s());	
		v.plus(1);	
		£K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("author");	
		£Oav.£oavfu.eval("ATT");	
		£Oav.£oavme.eval("V");	
		£Oav.£oavt1.eval(£Uib.£uibds.£uibt1);	
		£Oav.£oavp1.eval(£Uib.£uibds.£uibp1);	
		£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);	
		£Oav.£oavt2.eval("");	
		£Oav.£oavp2.eval("");	
		£Oav.£oavc2.eval("");	
		£Oav.£oavat.eval("I/45");	
		£Oav.£oavlc.eval("A");	
		£Oav.£oav();	
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
		{
			£Rites.£ritst.eval("RELAU");	
			£Rites.£ritel.eval(£Oav.£oavov);	
			£Rites.£rites();	
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				rel$ds.clear();  
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
				rel$ds.eval(£Rites.£ritli);  
			£K11.£mu_£k11ds_1.£k11s_va.get(v).eval(rel$ds.t$rela);	
		}
		// The send returns a key that the RIG/POS and RIG/LET calls need, so the method stops
		// after each call that leaves indicator 35 on.
		£K11.£k11di.£k11i_fu.eval("SND");	
		£K11.£k11di.£k11i_me.eval("OUT");	
		£K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk2);	
		£K11.£k11();	
		msgerrk11();	
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			return;  
		£K11.£k11di.£k11i_ky.eval(£K11.£k11do.£k11o_ky);	
		£K11.£k11di.£k11i_fu.eval("RIG");	
		£K11.£k11di.£k11i_me.eval("POS");	
		£K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk2);	
		£K11.£k11();	
		msgerrk11();	
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
			return;  
		£K11.£k11di.£k11i_fu.eval("RIG");	
		£K11.£k11di.£k11i_me.eval("LET");	
		£K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk2);	
		£K11.£k11();	
		// Reply handling. Indicator 35 on after LET shows the service message prefixed by txt(1).
		// Otherwise an empty reply shows txt(8); a reply starting with *ERROR| shows txt(17) with
		// the rest; a reply containing |- shows txt(9) with the text before it, so abc|-x gives
		// abc.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
		{
			if (£K11.£k11do.£k11o_ms.ne("") || £K11.£k11do.£k11o_tx.ne(""))
			{
				if (£K11.£k11do.£k11o_ms.ne(""))
				{
					£Dms.£dmsaz.eval("7");	
					£Dms.£dmsme.eval(£K11.£k11do.£k11o_ms);	
					£Dms.£dmsfi.eval(£K11.£k11do.£k11o_fi);	
					£Dms.£dmsva.eval(£K11.£k11do.£k11o_tx);	
					£Dms.£dmsg();	
				}
				else
					£Dms.£dmste.eval(£K11.£k11do.£k11o_tx);	
				£Jax.£jaxdsmsg.£jaxmliv.eval("50");	
				£Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(1).qTrim().s() + ": " + £Dms.£dmste.qTrim().s());	
				£Jax.£jax_bmes();	
			}
			return;  
		}
		else
		{
			if (£K11.£k11so.eq(""))
			{
				£Jax.£jaxdsmsg.£jaxmliv.eval("50");	
				£Jax.£jaxdsmsg.£jaxmtxt.eval((QString) txt.get(8));	
				£Jax.£jax_bmes();	
			}
			else
			{
				if (£K11.£k11so.qSubst(1, 7).eq("*ERROR|"))
				{
					£Jax.£jaxdsmsg.£jaxmliv.eval("50");	
					£Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(17).qTrim().s() + " " + £K11.£k11so.qSubst(8).s() + ".");	
					£Jax.£jax_bmes();	
					qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);	
				}
				else
				{
					if (£K11.£k11so.qScan("|-").gt(0))
					{
						£Jax.£jaxdsmsg.£jaxmliv.eval("50");	
						£Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(9).qTrim().s() + " " + £K11.£k11so.qSubst(1, £K11.£k11so.qScan("|-").i()-1).s());	
						£Jax.£jax_bmes();	
						qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);	
					}
					else
					{
						// Otherwise the reply is stored as the code's R2B element, and txt(10)
						// with today's day/month/year as its R2C element. Each is written when CHA
						// fails or returns FINE, and updated otherwise. Only an ALL request sets
						// $$ok to S; other requests show txt(11) with the reply.
						£C£f.c£eso0.clear();		
						£C£f.£c£ffu.eval("CHA");	
						£C£f.£c£fme.eval("6L");	
						£C£f.c£eso0.p£tprc.eval("£R2");	
						£C£f.c£eso0.p£nump.eval("R2B");	
						£C£f.c£eso0.p£cd01.eval(£Uib.£uibds.£uibk1);	
						£C£f.c£eso0.p£cd02.eval("00");	
						£C£f.£c£fds.£c£fnk.eval(8);	
						£C£f.£c£f();	
						if (qRPJ.qIN.get(35).b() || £C£f.£c£fms.eq("FINE"))
						{
							£C£f.c£eso0.p£tp01.eval("CM£R2");	
							£C£f.c£eso0.p£tp02.eval("**");	
							£C£f.£c£ffu.eval("WRI");	
							£C£f.£c£fme.eval("");	
						}
						else
						{
							£C£f.£c£ffu.eval("UPD");	
							£C£f.£c£fme.eval("LRR");	
						}
						£C£f.c£eso0.p£cdva.eval(£K11.£k11so);	
						£C£f.£c£f();	
						£C£f.c£eso0.clear();		
						£C£f.£c£ffu.eval("CHA");	
						£C£f.£c£fme.eval("6L");	
						£C£f.c£eso0.p£tprc.eval("£R2");	
						£C£f.c£eso0.p£nump.eval("R2C");	
						£C£f.c£eso0.p£cd01.eval(£Uib.£uibds.£uibk1);	
						£C£f.c£eso0.p£cd02.eval("00");	
						£C£f.£c£fds.£c£fnk.eval(8);	
						£C£f.£c£f();	
						if (qRPJ.qIN.get(35).b() || £C£f.£c£fms.eq("FINE"))
						{
							£C£f.c£eso0.p£tp01.eval("CM£R2");	
							£C£f.c£eso0.p£tp02.eval("**");	
							£C£f.£c£ffu.eval("WRI");	
							£C£f.£c£fme.eval("");	
						}
						else
						{
							£C£f.£c£ffu.eval("UPD");	
							£C£f.£c£fme.eval("LRR");	
						}
						£C£f.c£eso0.p£cdva.eval(txt.get(10).qTrim().s() + " " + qRPJ.qChar(£Mub.£inzds.uday£, null).s() + "/" + qRPJ.qChar(£Mub.£inzds.umont£, null).s() + "/" + qRPJ.qChar(£Mub.£inzds.uyear£, null).s());	
						£C£f.£c£f();	
						if (£Uib.£uibds.£uibme.qSubst(5,3).eq("ALL"))
							$$ok.eval("S");  
						else
						{
							£Jax.£jaxdsmsg.£jaxmliv.eval("50");	
							£Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(11).qTrim().s() + " " + £K11.£k11so.qTrim().s());	
							£Jax.£jax_bmes();	
						}
					}
				}
			}
		}
	}


   /**
    * Sends fixed subject and text values to the service named by £uibk1, using the J/R2B value of
    * code £uibk2 as Hash. Without that value it only shows txt(15). The template is £uibk3, or 0
    * when £uibk3 is blank.
    */
   public void fwsstom() {


      £Oav.£oavfu.eval("ATT");
      £Oav.£oavme.eval("V");
      £Oav.£oavt1.eval("CM");
      £Oav.£oavp1.eval("£R2");
      £Oav.£oavc1.eval(£Uib.£uibds.£uibk2);
      £Oav.£oavt2.eval("");
      £Oav.£oavp2.eval("");
      £Oav.£oavc2.eval("");
      £Oav.£oavat.eval("J/R2B");
      £Oav.£oav();
      if (£Oav.£oavdo.£oavo_vaes.eq("")) {
         £Jax.£jaxdsmsg.£jaxmliv.eval("50");
         £Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(15));
         £Jax.£jax_bmes();
      } else {
         £K11.£mu_£k11ds_1.£k11s_nm.clear();
         £K11.£mu_£k11ds_1.£k11s_va.clear();
         v.eval(0);
         wssvar();
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("Hash");
         £K11.£mu_£k11ds_1.£k11s_va.get(v).eval(£Oav.£oavdo.£oavo_vaes);
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("template");
         if (£Uib.£uibds.£uibk3.eq("")) {
            £K11.£mu_£k11ds_1.£k11s_va.get(v).eval("0");
         } else {
            £K11.£mu_£k11ds_1.£k11s_va.get(v).eval(£Uib.£uibds.£uibk3);
         }
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("subject");
         £K11.£mu_£k11ds_1.£k11s_va.get(v).eval("Prova soggetto.");
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("summary");
         £K11.£mu_£k11ds_1.£k11s_va.get(v).eval("Summary");
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("content_type");
         £K11.£mu_£k11ds_1.£k11s_va.get(v).eval("text");
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("content_html");
         £K11.£mu_£k11ds_1.£k11s_va.get(v).eval("");
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("content_text");
         £K11.£mu_£k11ds_1.£k11s_va.get(v).eval("Prova testo.");
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("link");
         £K11.£mu_£k11ds_1.£k11s_va.get(v).eval("");
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("document");
         £K11.£mu_£k11ds_1.£k11s_va.get(v).eval("");
         £K11.£k11di.£k11i_fu.eval("SND");
         £K11.£k11di.£k11i_me.eval("OUT");
         £K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk1);
         £K11.£k11();
         msgerrk11();
         if (qRPJ.qIN.get(35).eq(ON)) {
            return;
         }
         £K11.£k11di.£k11i_ky.eval(£K11.£k11do.£k11o_ky);
         £K11.£k11di.£k11i_fu.eval("RIG");
         £K11.£k11di.£k11i_me.eval("POS");
         £K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk1);
         £K11.£k11();
         msgerrk11();
         if (qRPJ.qIN.get(35).eq(ON)) {
            return;
         }
         £K11.£k11di.£k11i_fu.eval("RIG");
         £K11.£k11di.£k11i_me.eval("LET");
         £K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk1);
         £K11.£k11();
         // Reply handling follows fwssaom, except that a good reply is not stored; it is shown
         // after txt(12).
         if (qRPJ.qIN.get(35).eq(OFF)) {
            if (£K11.£k11so.qSubst(1, 7).eq("*ERROR|")) {
               £Jax.£jaxdsmsg.£jaxmliv.eval("50");
               £Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(17).qTrim().s() + " " + £K11.£k11so.qSubst(8).s() + ".");
               £Jax.£jax_bmes();
               qRPJ.qIN.get(35).eval(ON);
            } else if (£K11.£k11so.qScan("|-").gt(0)) {
               £Jax.£jaxdsmsg.£jaxmliv.eval("50");
               £Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(9).qTrim().s() + " " + £K11.£k11so.qSubst(1, £K11.£k11so.qScan("|-").i() - 1).s());
               £Jax.£jax_bmes();
               qRPJ.qIN.get(35).eval(ON);
            } else {
               £Jax.£jaxdsmsg.£jaxmliv.eval("50");
               £Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(12).qTrim().s() + " " + £K11.£k11so.qTrim().s());
               £Jax.£jax_bmes();
            }
         } else if (£K11.£k11do.£k11o_ms.ne("") || £K11.£k11do.£k11o_tx.ne("")) {
            if (£K11.£k11do.£k11o_ms.ne("")) {
               £Dms.£dmsaz.eval("7");
               £Dms.£dmsme.eval(£K11.£k11do.£k11o_ms);
               £Dms.£dmsfi.eval(£K11.£k11do.£k11o_fi);
               £Dms.£dmsva.eval(£K11.£k11do.£k11o_tx);
               £Dms.£dmsg();
            } else {
               £Dms.£dmste.eval(£K11.£k11do.£k11o_tx);
            }
            £Jax.£jaxdsmsg.£jaxmliv.eval("50");
            £Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(1).qTrim().s() + ": " + £Dms.£dmste.qTrim().s());
            £Jax.£jax_bmes();
         }
      }
   }


   /**
    * Deletes the previous CSV file and the code's status-10 £C2 events, then writes the header row
    * and one row per status-00 event through fwrides. If the code has a J/R2B value, the file is
    * sent to RE.S00.B26 with that hash, and the reply rows set the matching events to status 10.
    */
   public void fwssfdp() {
      $toterr.eval(0);
      // The file is named after the code; fwrides writes through £g80ph as it is set here.
      £G80.£g80ds.£g80ph.eval("/Smedoc/" + £Uib.£uibds.£uibk1.qTrim().s() + ".csv");
      £G80.£g80ds.£g80st.eval("");
      £G80.£g80fu.eval("DELETE");
      £G80.£g80me.eval("*STMF");
      £G80.£g80();
      p5even.nçteve.eval("£C2");
      p5even.nçcod1.eval(£Uib.£uibds.£uibk1);
      p5evenr.setll(p5even.nçteve, p5even.nçcod1);
      recordIndex.eval(1);
      while (qRPJ.qRunnable()) {
         p5evenr.reade(p5even.nçteve, p5even.nçcod1);
         if (qRPJ.qEof(p5evenr).b()) {
            break;
         }
         if (p5even.nçstat.eq("10")) {
            £Fun.£fund1.clear();
            £P5e.£p5efu.eval("DEL");
            £P5e.£p5eme.eval("");
            £Fun.£fund1.£funp1.eval(p5even.nçteve);
            £Fun.£fund1.£funk1.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
            £P5e.£p5e();
         }
         recordIndex.plus(1);
      }
      // Header names of the five semicolon-separated columns, in the order fwrides writes them.
      £G80.£g80ds.£g80st.eval("contact-firstname;contact-lastname;contact-email;contact-telephone;company-name");
      £G80.£g80fu.eval("WRITE");
      £G80.£g80me.eval("*STMF");
      £G80.£g80();
      if (qRPJ.qIN.get(35).eq(ON)) {
         errg80();
      }
      £Oav.£oavfu.eval("ATT");
      £Oav.£oavme.eval("V");
      £Oav.£oavt1.eval("CM");
      £Oav.£oavp1.eval("£R2");
      £Oav.£oavc1.eval(£Uib.£uibds.£uibk1);
      £Oav.£oavt2.eval("");
      £Oav.£oavp2.eval("");
      £Oav.£oavc2.eval("");
      £Oav.£oavat.eval("J/R2B");
      £Oav.£oav();
      if (£Oav.£oavdo.£oavo_vaes.eq("")) {
         £Jax.£jaxdsmsg.£jaxmliv.eval("50");
         £Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(15));
         £Jax.£jax_bmes();
      } else {
         £hash_om.eval(£Oav.£oavdo.£oavo_vaes);
         p5even.nçteve.eval("£C2");
         p5even.nçcod1.eval(£Uib.£uibds.£uibk1);
         p5evenr.setll(p5even.nçteve, p5even.nçcod1);
         contactIndex.eval(1);
         while (qRPJ.qRunnable()) {
            p5evenr.reade(p5even.nçteve, p5even.nçcod1);
            if (qRPJ.qEof(p5evenr).b()) {
               break;
            }
            if (p5even.nçstat.eq("00")) {
               £Irn.rerefe.r1idoj.eval(p5even.nçcod3);
               fwrides();
            }
            contactIndex.plus(1);
         }
         £G80.£g80ds.£g80st.eval("");
         £G80.£g80fu.eval("CLOSE");
         £G80.£g80me.eval("*STMF");
         £G80.£g80();
         if (qRPJ.qIN.get(35).eq(ON)) {
            errg80();
         }
         £K11.£mu_£k11ds_1.£k11s_nm.eval("");
         £K11.£mu_£k11ds_1.£k11s_va.eval("");
         v.eval(0);
         wssvar();
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("Hash");
         £K11.£mu_£k11ds_1.£k11s_va.get(v).eval(£hash_om.qTrim());
         v.plus(1);
         £K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("File");
         £K11.£mu_£k11ds_1.£k11s_va.get(v).eval("ifs:" + £G80.£g80ds.£g80ph.s());
         £K11.£k11di.£k11i_fu.eval("SND");
         £K11.£k11di.£k11i_me.eval("OUT");
         £K11.£k11di.£k11i_sb.eval("RE.S00.B26");
         £K11.£k11();
         msgerrk11();
         if (qRPJ.qIN.get(35).eq(ON)) {
            return;
         }
         £K11.£k11di.£k11i_ky.eval(£K11.£k11do.£k11o_ky);
         £K11.£k11di.£k11i_fu.eval("GRI");
         £K11.£k11di.£k11i_me.eval("SCH");
         £K11.£k11di.£k11i_sb.eval("RE.S00.B26");
         £K11.£k11();
         msgerrk11();
         if (qRPJ.qIN.get(35).eq(ON)) {
            return;
         }
         // The reply header becomes £jaxsw2, so the hash and email columns can be looked up by
         // name; 4 and 3 are used when the names are missing.
         £Jax.£mu_£jax_d1_1.£jaxsw2.eval(£K11.£k11go);
         £h.eval(1);
         £Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("hash      "), £h, qRPJ.qIN.get(50));
         if (qRPJ.qIN.get(50).eq(OFF)) {
            £h.eval(4);
         }
         £m.eval(1);
         £Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("email     "), £m, qRPJ.qIN.get(50));
         if (qRPJ.qIN.get(50).eq(OFF)) {
            £m.eval(3);
         }
         £K11.£k11di.£k11i_fu.eval("RIG");
         £K11.£k11di.£k11i_me.eval("POS");
         £K11.£k11di.£k11i_sb.eval("RE.S00.B26");
         £K11.£k11();
         msgerrk11();
         if (qRPJ.qIN.get(35).eq(ON)) {
            return;
         }
         // Rows are read until the K11 output flag £k11o_35 is 1. A LET that sets indicator 35
         // skips that row but does not end the loop by itself.
         while (qRPJ.qRunnable() && £K11.£k11do.£k11o_35.ne("1")) {
            £K11.£k11di.£k11i_fu.eval("RIG");
            £K11.£k11di.£k11i_me.eval("LET");
            £K11.£k11di.£k11i_sb.eval("RE.S00.B26");
            £K11.£k11();
            msgerrk11();
            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
               £G43.£g43fu.eval("SCO");
               £G43.£g43me.eval("ELA");
               £G43.£g43cs.eval("|");
               // Each row is split on | with £g43nc set to 4.
               £G43.£g43nc.eval(4);
               £G43.£g43rc.eval(£K11.£k11so);
               £G43.£g43();
               // A row with a blank hash counts as an error. Otherwise every referent with the
               // row's email is looked up (SL, then RE on 2L), and its £C2 event for this code
               // with blank cod2 is set to status 10, with the hash saved as the referent's HMM
               // element.
               if (£G43.£43a.get(£h).eq(BLANK)) {
                  $toterr.eval($toterr.i() + 1);
               } else {
                  £Irn.rerefe.r1mail.eval(£G43.£43a.get(£m));
                  £Irn.£irndsi.£irni_fu.eval("SL");
                  £Irn.£irndsi.£irni_me.eval("2L");
                  £Irn.£irndsi.£irni_nk.eval(1);
                  £Irn.£irn();
                  mailIndex.eval(1);
                  while (qRPJ.qRunnable()) {
                     £Irn.£irndsi.£irni_fu.eval("RE");
                     £Irn.£irndsi.£irni_me.eval("2L");
                     £Irn.£irndsi.£irni_nk.eval(1);
                     £Irn.£irn();
                     if (qRPJ.qIN.get(35).b()) {
                        break;
                     }
                     p5even.nçteve.eval("£C2");
                     p5even.nçcod1.eval(£Uib.£uibds.£uibk1);
                     p5even.nçcod2.eval("");
                     p5even.nçcod3.eval(£Irn.rerefe.r1idoj);
                     p5evenr.chain(p5even.nçteve, p5even.nçcod1, p5even.nçcod2, p5even.nçcod3);
                     if (qRPJ.qFound(p5evenr).b()) {
                        p5even.nçstat.eval("10");
                        £Fun.£fund1.clear();
                        £P5e.£p5efu.eval("UPD");
                        £P5e.£p5eme.eval("");
                        £Fun.£fund1.£funp1.eval(p5even.nçteve);
                        £Fun.£fund1.£funk1.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
                        £P5e.£p5e();
                        £C£f.c£eso0.clear();
                        £C£f.c£eso0.p£tprc.eval("£RN");
                        £C£f.c£eso0.p£nump.eval("HMM");
                        £C£f.c£eso0.p£cd01.eval(£Irn.rerefe.r1idoj);
                        £C£f.£c£ffu.eval("SLRE");
                        £C£f.£c£fme.eval("6L");
                        £C£f.£c£fds.£c£fnk.eval(8);
                        £C£f.£c£f();
                        if (qRPJ.qIN.get(35).b() || £C£f.£c£fms.eq("FINE")) {
                           £C£f.£c£ffu.eval("WRI");
                           £C£f.£c£fme.eval("");
                        } else {
                           £C£f.£c£ffu.eval("UPD");
                           £C£f.£c£fme.eval("LRR");
                        }
                        £C£f.c£eso0.p£cdva.eval(£G43.£43a.get(£h));
                        £C£f.£c£f();
                     }
                     mailIndex.plus(1);
                  }
               }
            }
         }
         // Summary: txt(13) when there are no errors, otherwise the count followed by txt(14), so
         // three failures give 3 and the text.
         £Jax.£jaxdsmsg.£jaxmliv.eval("50");
         if ($toterr.eq(0)) {
            £Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(13));
         } else {
            £Jax.£jaxdsmsg.£jaxmtxt.eval(qRPJ.qChar($toterr, null).s() + " " + txt.get(14).s());
         }
         £Jax.£jax_bmes();
      }
   }

	/**
	 * Scrittura su file dei dati del referente
	 */
	public void fwrides() {
		// Writes one CSV line for the referent: name, surname, mail, mobile (K/£RN/A38) and entity
		// description. qXlate replaces ; with . in each value so the line keeps five columns, and
		// empty names become three dots. A missing referent or a blank mail writes nothing and
		// counts as an error.
		$errref.eval("");
		rerefer.chain(£Irn.rerefe.r1idoj);
		if (qRPJ.qFound(rerefer).b() && !£Irn.rerefe.r1mail.eq("")) {
			if (£Irn.rerefe.r1nome.eq("")) £Irn.rerefe.r1nome.eval("...");
			if (£Irn.rerefe.r1cogn.eq("")) £Irn.rerefe.r1cogn.eval("...");
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("V");
			£Oav.£oavt1.eval("RN");
			£Oav.£oavp1.eval("");
			£Oav.£oavc1.eval(£Irn.rerefe.r1idoj);
			£Oav.£oavt2.eval("");
			£Oav.£oavp2.eval("");
			£Oav.£oavc2.eval("");
			£Oav.£oavat.eval("K/£RN/A38");
			£Oav.£oavlc.eval("A");
			£Oav.£oav();
			£Dec.£dectp.eval("CN");
			£Dec.£decpa.eval(£Irn.rerefe.r1tien);
			£Dec.£deccd.eval(£Irn.rerefe.r1coen);
			£Dec.£dec();
			£G80.£g80ds.£g80st.eval(qRPJ.qXlate(";", ".", £Irn.rerefe.r1nome).qTrim().s()+";"+qRPJ.qXlate(";", ".", £Irn.rerefe.r1cogn).qTrim().s()+";"+qRPJ.qXlate(";", ".", £Irn.rerefe.r1mail).qTrim().s()+";"+qRPJ.qXlate(";", ".", £Oav.£oavdo.£oavo_vaes).qTrim().s()+";"+qRPJ.qXlate(";", ".", £Dec.£decde).qTrim().s());
			£G80.£g80fu.eval("WRITE");
			£G80.£g80me.eval("*STMF");
			£G80.£g80();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) errg80();
		} else {
			$errref.eval("1");
			$toterr.eval($toterr.i() + 1);
		}

	}

	/**
	 * Routine di gestione degli errori per scrittura file
	 */
	public void errg80() {
		// Shows a level-50 message with the file error text. When £g80ms is blank, £dmste is used
		// as it already stands.
		if (£G80.£g80ms.ne("")) {
			£Dms.£dmsaz.eval("7");
			£Dms.£dmsme.eval(£G80.£g80ms);
			£Dms.£dmsfi.eval(£G80.£g80fi);
			£Dms.£dmsva.eval("");
			£Dms.£dmsg();
		}
		£Jax.£jaxdsmsg.£jaxmliv.eval("50");
		£Jax.£jaxdsmsg.£jaxmtxt.eval("In scrittura file errore: "+£Dms.£dmste.qTrim().s());
		£Jax.£jax_bmes();
	}

	/**
	 * Invio dei dati anagrafici tramite K11 e salvataggio della risposta
	 */
	public void fwssirn() {
		// Sends the referent of the second request object (£uibt2, £uibp2, £uibk2) to RE.S00.B10,
		// after the pairs parsed from £uibd1. The pairs added are first and last name (three dots
		// when empty), email and mobile. A good reply is stored as the referent's HMM element.
		£K11.£mu_£k11ds_1.£k11s_nm.clear();
		£K11.£mu_£k11ds_1.£k11s_va.clear();
		v.eval(0);
		wssvar();

		v.plus(1);
		£K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("first_name");
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval(£Uib.£uibds.£uibt2);
		£Oav.£oavp1.eval(£Uib.£uibds.£uibp2);
		£Oav.£oavc1.eval(£Uib.£uibds.£uibk2);
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("I/07");
		£Oav.£oavlc.eval("A");
		£Oav.£oav();
		£K11.£mu_£k11ds_1.£k11s_va.get(v).eval(£Oav.£oavov);
		if (£K11.£mu_£k11ds_1.£k11s_va.get(v).eq("")) £K11.£mu_£k11ds_1.£k11s_va.get(v).eval("...");

		v.plus(1);
		£K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("last_name");
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval(£Uib.£uibds.£uibt2);
		£Oav.£oavp1.eval(£Uib.£uibds.£uibp2);
		£Oav.£oavc1.eval(£Uib.£uibds.£uibk2);
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("I/06");
		£Oav.£oavlc.eval("A");
		£Oav.£oav();
		£K11.£mu_£k11ds_1.£k11s_va.get(v).eval(£Oav.£oavov);
		if (£K11.£mu_£k11ds_1.£k11s_va.get(v).eq("")) £K11.£mu_£k11ds_1.£k11s_va.get(v).eval("...");

		v.plus(1);
		£K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("email_address");
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval(£Uib.£uibds.£uibt2);
		£Oav.£oavp1.eval(£Uib.£uibds.£uibp2);
		£Oav.£oavc1.eval(£Uib.£uibds.£uibk2);
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("I/10");
		£Oav.£oavlc.eval("A");
		£Oav.£oav();
		// email_address and contact-mobile keep the value already in their slot when the attribute
		// lookup sets indicator 35.
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			£K11.£mu_£k11ds_1.£k11s_va.get(v).eval(£Oav.£oavdo.£oavo_vaes.qTrim());
		}

		v.plus(1);
		£K11.£mu_£k11ds_1.£k11s_nm.get(v).eval("contact-mobile");
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval(£Uib.£uibds.£uibt2);
		£Oav.£oavp1.eval(£Uib.£uibds.£uibp2);
		£Oav.£oavc1.eval(£Uib.£uibds.£uibk2);
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("K/£RN/A38");
		£Oav.£oavlc.eval("A");
		£Oav.£oav();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			£K11.£mu_£k11ds_1.£k11s_va.get(v).eval(£Oav.£oavdo.£oavo_vaes);
		}

		£K11.£k11di.£k11i_fu.eval("SND");
		£K11.£k11di.£k11i_me.eval("OUT");
		£K11.£k11di.£k11i_sb.eval("RE.S00.B10");
		£K11.£k11();
		msgerrk11();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) return;

		£K11.£k11di.£k11i_ky.eval(£K11.£k11do.£k11o_ky);
		£K11.£k11di.£k11i_fu.eval("RIG");
		£K11.£k11di.£k11i_me.eval("POS");
		£K11.£k11di.£k11i_sb.eval("RE.S00.B10");
		£K11.£k11();
		msgerrk11();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) return;

		£K11.£k11di.£k11i_fu.eval("RIG");
		£K11.£k11di.£k11i_me.eval("LET");
		£K11.£k11di.£k11i_sb.eval("RE.S00.B10");
		£K11.£k11();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			if (£K11.£k11do.£k11o_ms.ne("") || £K11.£k11do.£k11o_tx.ne("")) {
				if (£K11.£k11do.£k11o_ms.ne("")) {
					£Dms.£dmsaz.eval("7");
					£Dms.£dmsme.eval(£K11.£k11do.£k11o_ms);
					£Dms.£dmsfi.eval(£K11.£k11do.£k11o_fi);
					£Dms.£dmsva.eval(£K11.£k11do.£k11o_tx);
					£Dms.£dmsg();
				} else {
					£Dms.£dmste.eval(£K11.£k11do.£k11o_tx);
				}
				£Jax.£jaxdsmsg.£jaxmliv.eval("50");
				£Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(1).qTrim().s() + ": " + £Dms.£dmste.qTrim().s());
				£Jax.£jax_bmes();
			}
		} else {
			if (£K11.£k11so.eq("")) {
				£Jax.£jaxdsmsg.£jaxmliv.eval("50");
				£Jax.£jaxdsmsg.£jaxmtxt.eval((QString) txt.get(8));
				£Jax.£jax_bmes();
				qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
			} else {
				if (£K11.£k11so.qSubst(1, 7).eq("*ERROR|")) {
					£Jax.£jaxdsmsg.£jaxmliv.eval("50");
					£Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(17).qTrim().s() + " " + £K11.£k11so.qSubst(8).s() + ".");
					£Jax.£jax_bmes();
					qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
				} else {
					// A reply containing |- is reported here with txt(16), not the txt(9) that
					// fwssaom uses.
					if (£K11.£k11so.qScan("|-").gt(0)) {
						£Jax.£jaxdsmsg.£jaxmliv.eval("50");
						£Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(16).qTrim().s() + " " + £K11.£k11so.qSubst(1, £K11.£k11so.qScan("|-").i()-1).s());
						£Jax.£jax_bmes();
						qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.ON);
					} else {
						£C£f.c£eso0.clear();
						£C£f.c£eso0.p£tprc.eval("£RN");
						£C£f.c£eso0.p£nump.eval("HMM");
						£C£f.c£eso0.p£cd01.eval(£Uib.£uibds.£uibk2);
						£C£f.£c£ffu.eval("SLRE");
						£C£f.£c£fme.eval("6L");
						£C£f.£c£fds.£c£fnk.eval(8);
						£C£f.£c£f();
						if (qRPJ.qIN.get(35).b() || £C£f.£c£fms.eq("FINE")) {
							£C£f.£c£ffu.eval("WRI");
							£C£f.£c£fme.eval("");
						} else {
							£C£f.£c£ffu.eval("UPD");
							£C£f.£c£fme.eval("LRR");
						}
						£C£f.c£eso0.p£cdva.eval(£K11.£k11so);
						£C£f.£c£f();
					}
				}
			}
		}
	}

	/**
	 * Controllo che sia stata effettuata la richiesta di autorizzazione
	 */
	public void fwsseom() {
		// Only checks that code £uibk2 has a J/R2B value and shows the message when it is missing;
		// nothing is sent.
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("CM");
		£Oav.£oavp1.eval("£R2");
		£Oav.£oavc1.eval(£Uib.£uibds.£uibk2);
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("J/R2B");
		£Oav.£oav();
		if (£Oav.£oavdo.£oavo_vaes.eq("")) {
			£Jax.£jaxdsmsg.£jaxmliv.eval("50");
			£Jax.£jaxdsmsg.£jaxmtxt.eval("Effettuare prima la richiesta di autorizzazione.");
			£Jax.£jax_bmes();
		}
	}

	/**
	 * Cancellazione degli eventi aperti e lettura dei referenti collegati
	 */
	public void fsavref() {
		// Rebuilds the events of code £uibk1. Attribute I/78 chooses M (£C2) or T (£C1) as in
		// frefeve, and any other value returns at once. Events at status 00 (M) or 10 (T) are
		// deleted, then letreflis writes one new event per referent of each list linked through
		// P/ORC/R03.
		£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("CM");
		£Oav.£oavp1.eval("£R2");
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("I/78");
		£Oav.£oavlc.eval("");
		£Oav.£oav();
		if (£Oav.£oavov.eq("001")) {
			$tipope.eval("M");
			p5even.nçteve.eval("£C2");
		} else {
			if (£Oav.£oavov.eq("002")) {
				$tipope.eval("T");
				p5even.nçteve.eval("£C1");
			} else return;
		}
		p5even.nçcod1.eval(£Uib.£uibds.£uibk1);
		p5evenr.setll(new QBufferedData[]{p5even.nçteve, p5even.nçcod1});
		loopCounter.eval(1);
		while (qRPJ.qRunnable()) {
			p5evenr.reade(new QBufferedData[]{p5even.nçteve, p5even.nçcod1});
			if (qRPJ.qEof(p5evenr).b()) break;
			if ((p5even.nçstat.eq("00") && $tipope.eq("M")) ||
			    (p5even.nçstat.eq("10") && $tipope.eq("T"))) {
				£Fun.£fund1.clear();
				£P5e.£p5efu.eval("DEL");
				£P5e.£p5eme.eval("");
				£Fun.£fund1.£funp1.eval(p5even.nçteve);
				£Fun.£fund1.£funk1.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
				£P5e.£p5e();
			}
			loopCounter.plus(1);
		}
		£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("CM");
		£Oav.£oavp1.eval("£R2");
		£Oav.£oavt2.eval("");
		£Oav.£oavp2.eval("");
		£Oav.£oavc2.eval("");
		£Oav.£oavat.eval("I/17");
		£Oav.£oavlc.eval("");
		£Oav.£oav();
		// $$resp is read once here and copied into every event that letreflis writes.
		$$resp.eval(£Oav.£oavov);
		£Oav.£oavc1.eval(£Uib.£uibds.£uibk1);
		£Oav.£oavfu.eval("ATT");
		£Oav.£oavme.eval("V");
		£Oav.£oavt1.eval("CM");
		£Oav.£oavp1.eval("£R2");
		£Oav.£oavat.eval("P/ORC/R03");
		£Oav.£oavlc.eval("");
		£Oav.£oav();
		// The first list comes from the V call and the rest from LETM calls, until £oav35 comes
		// on. letreflis calls £Oav for T events, and resetting £oav35 after each list keeps that
		// call's result from ending this loop.
		if (£Oav.£oav35.ne(RPJProgramSupport.Specials.ON)) {
			£G40.£g40mv.eval(£Oav.£oavov);
			letreflis();
		}
		£Oav.£oav35.eval(RPJProgramSupport.Specials.OFF);
		while (qRPJ.qRunnable() && £Oav.£oav35.ne(RPJProgramSupport.Specials.ON)) {
			£Oav.£oavfu.eval("ATT");
			£Oav.£oavme.eval("LETM");
			£Oav.£oavt1.eval("CM");
			£Oav.£oavp1.eval("£R2");
			£Oav.£oavat.eval("P/ORC/R03");
			£Oav.£oavlc.eval("");
			£Oav.£oav();
			if (£Oav.£oav35.ne(RPJProgramSupport.Specials.ON)) {
				£G40.£g40mv.eval(£Oav.£oavov);
				letreflis();
				£Oav.£oav35.eval(RPJProgramSupport.Specials.OFF);
			}
		}
		// Under ALL, no message is shown here and the later steps report the result.
		if (£Uib.£uibds.£uibme.qSubst(5, 3).ne("ALL")) {
			£Jax.£jaxdsmsg.£jaxmliv.eval("50");
			£Jax.£jaxdsmsg.£jaxmtxt.eval((QString) txt.get(2));
			£Jax.£jax_bmes();
		}
	}

	public void letreflis() {
	    // Reads list £g40mv of type RN with LISOG/POS, then LET until £g4035 comes on. Each LET
	    // returns elements that movea copies into xli. Events are written for elements 1 to
	    // £g40ne, stopping early at a blank element.
	    £G40.£g40fu.eval("LISOG");
	    £G40.£g40me.eval("POS");
	    £G40.£g40tp.eval("RN");
	    £G40.£g40pa.eval(" ");
	    £G40.£g40lc.eval("");
	    £G40.£g40();
	    £G40.£g4035.eval(RPJProgramSupport.Specials.OFF);
	    while (qRPJ.qRunnable() && £G40.£g4035.ne(RPJProgramSupport.Specials.ON)) {
	        £G40.£g40me.eval("LET");
	        £G40.£g40lc.eval("");
	        £G40.£g40();
	        xli.movea(£G40.£40ae, true);
	        if (£G40.£g4035.ne(RPJProgramSupport.Specials.ON)) {
	            $o.eval(1);
	            // Writes one event per read element, up to the returned count or the first blank one
	            while (qRPJ.qRunnable()
	                    && !(($o.gt(£G40.£g40ds.£g40ne)) || (xli.get($o).eq(" ")))) {
	                // Each event starts from a £P5e CLEAR for type £C1 (T) or £C2 (M), then gets
	                // the responsible, the CM£R2 code and the referent as RN object. T events also
	                // get nçcaev 002 and the I/19 value, the referent and the code in nçalf1 to
	                // nçalf3.
	                p5even.clear();
	                £Fun.£fund1.clear();
	                £P5e.£p5efu.eval("CLEAR");
	                £P5e.£p5eme.eval("");
	                if ($tipope.eq("T")) {
	                    £Fun.£fund1.£funp1.eval("£C1");
	                } else {
	                    £Fun.£fund1.£funp1.eval("£C2");
	                }
	                £P5e.£p5e();
	                p5even.nçresp.eval($$resp);
	                p5even.nçtpo1.eval("CM£R2");
	                p5even.nçcod1.eval(£Uib.£uibds.£uibk1);
	                p5even.nçtpo3.eval("RN");
	                p5even.nçcod3.eval((QString) xli.get($o));
	                if ($tipope.eq("T")) {
	                    p5even.nçcaev.eval("002");
	                    £Oav.£oavfu.eval("ATT");
	                    £Oav.£oavme.eval("V");
	                    £Oav.£oavt1.eval("RN");
	                    £Oav.£oavp1.eval("");
	                    £Oav.£oavc1.eval((QString) xli.get($o));
	                    £Oav.£oavt2.eval("");
	                    £Oav.£oavp2.eval("");
	                    £Oav.£oavc2.eval("");
	                    £Oav.£oavat.eval("I/19");
	                    £Oav.£oavlc.eval("");
	                    £Oav.£oav();
	                    p5even.nçalf1.eval(£Oav.£oavov);
	                    p5even.nçalf2.eval((QString) xli.get($o));
	                    p5even.nçalf3.eval(£Uib.£uibds.£uibk1);
	                }
	                £Fun.£fund1.clear();
	                £P5e.£p5efu.eval("WRI");
	                £P5e.£p5eme.eval("");
	                £Fun.£fund1.£funp1.eval(p5even.nçteve);
	                £Fun.£fund1.£funk1.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
	                £P5e.£p5e();
	                $o.plus(1);
	            }
	        }
	    }
	}

	public void fwssnav() {
	    // Passes the pairs of £uibd1 unchanged to service £uibk1, uses the reply header as the
	    // list layout and writes each reply row as it is. A LET that sets indicator 35 ends the
	    // list, after showing any message with the row number.
	    valo.eval(£Uib.£uibds.£uibd1);
	    £Jax.£mu_£jax_pd1_4.£jaxatp.eval(£Jax.p_rxatp(valo, null));
	    £K11.£mu_£k11ds_1.£k11s_nm.eval(£Jax.£mu_£jax_pd1_4.£jaxatp_a);
	    £K11.£mu_£k11ds_1.£k11s_va.eval(£Jax.£mu_£jax_pd1_4.£jaxatp_v);
	    £K11.£k11di.£k11i_fu.eval("SND");
	    £K11.£k11di.£k11i_me.eval("OUT");
	    £K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk1);
	    £K11.£k11();
	    msgerrk11();
	    if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
	        return;
	    }
	    £K11.£k11di.£k11i_ky.eval(£K11.£k11do.£k11o_ky);
	    £K11.£k11di.£k11i_fu.eval("GRI");
	    £K11.£k11di.£k11i_me.eval("SCH");
	    £K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk1);
	    £K11.£k11();
	    msgerrk11();
	    if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
	        return;
	    }
	    £Jax.£jaxswk.eval(£K11.£k11go);
	    £Jax.£jax_agri();
	    £Jax.£jax_arig_i();
	    £K11.£k11di.£k11i_fu.eval("RIG");
	    £K11.£k11di.£k11i_me.eval("POS");
	    £K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk1);
	    £K11.£k11();
	    msgerrk11();
	    nrig.clear();
	    if (qRPJ.qIN.get(35).ne(RPJProgramSupport.Specials.ON)) {
	        navigationCounter.eval(1);
	        while (qRPJ.qRunnable()) {
	            £K11.£k11di.£k11i_fu.eval("RIG");
	            £K11.£k11di.£k11i_me.eval("LET");
	            £K11.£k11di.£k11i_sb.eval("ES.S00.B00");
	            £K11.£k11();
	            // nrig counts LET calls, including the one that ends the loop, so the number in an
	            // error message is the row that failed.
	            nrig.eval(nrig.l() + 1L);
	            if (£K11.£k11do.£k11o_ms.ne("") || £K11.£k11do.£k11o_tx.ne("")) {
	                if (£K11.£k11do.£k11o_ms.ne("")) {
	                    £Dms.£dmsaz.eval("7");
	                    £Dms.£dmsme.eval(£K11.£k11do.£k11o_ms);
	                    £Dms.£dmsfi.eval(£K11.£k11do.£k11o_fi);
	                    £Dms.£dmsva.eval(£K11.£k11do.£k11o_tx);
	                    £Dms.£dmsg();
	                } else {
	                    £Dms.£dmste.eval(£K11.£k11do.£k11o_tx);
	                }
	                £Jax.£jaxdsmsg.£jaxmliv.eval("50");
	                £Jax.£jaxdsmsg.£jaxmtxt.eval(
	                        txt.get(1).qTrim().s() + " " + qRPJ.qEditc(nrig, "K").qTrim().s() + ": "
	                                + £Dms.£dmste.qTrim().s());
	                £Jax.£jax_bmes();
	            }
	            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
	                break;
	            }
	            £Jax.£jaxdsgen.£jaxcp.eval(£K11.£k11so);
	            £Jax.£jax_arig();
	            navigationCounter.plus(1);
	        }
	    }
	    £Jax.£jax_arig_f();
	}

	public void fwssmim() {
	    // Sends an empty request to RE.S00.B00, then runs GRI/SCH, RIG/POS and RIG/LET with
	    // £uibk1. It lists one row per reply row: the CM£R2 code whose R2B element matches the
	    // row's hash, then newsletter flag, title, delivery date, sender and hash.
	    £K11.£mu_£k11ds_1.£k11s_nm.clear();
	    £K11.£mu_£k11ds_1.£k11s_va.clear();
	    £K11.£k11di.£k11i_fu.eval("SND");
	    £K11.£k11di.£k11i_me.eval("OUT");
	    £K11.£k11di.£k11i_sb.eval("RE.S00.B00");
	    £K11.£k11();
	    msgerrk11();
	    if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
	        return;
	    }
	    £K11.£k11di.£k11i_ky.eval(£K11.£k11do.£k11o_ky);
	    £K11.£k11di.£k11i_fu.eval("GRI");
	    £K11.£k11di.£k11i_me.eval("SCH");
	    £K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk1);
	    £K11.£k11();
	    msgerrk11();
	    if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
	        return;
	    }
	    £Jax.£mu_£jax_d1_1.£jaxsw2.eval(£K11.£k11go);
	    // Column positions looked up by header key, with a fixed default when the key is missing
	    £h.eval(1);
	    £Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("hash      "), £h, qRPJ.qIN.get(50));
	    if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
	        £h.eval(14);
	    }
	    £n.eval(1);
	    £Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("NWLMSGR   "), £n, qRPJ.qIN.get(50));
	    if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
	        £n.eval(2);
	    }
	    £t.eval(1);
	    £Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("title     "), £t, qRPJ.qIN.get(50));
	    if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
	        £t.eval(10);
	    }
	    £i.eval(1);
	    £Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("delivery_d"), £i, qRPJ.qIN.get(50));
	    if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
	        £i.eval(13);
	    }
	    £m.eval(1);
	    £Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("NWLSNDR   "), £m, qRPJ.qIN.get(50));
	    if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF)) {
	        £m.eval(17);
	    }
	    £Jax.£jaxswk.eval(swkmim);
	    £Jax.£jax_agri();
	    £Jax.£jax_arig_i();
	    £K11.£k11di.£k11i_fu.eval("RIG");
	    £K11.£k11di.£k11i_me.eval("POS");
	    £K11.£k11di.£k11i_sb.eval(£Uib.£uibds.£uibk1);
	    £K11.£k11();
	    msgerrk11();
	    nrig.clear();
	    if (qRPJ.qIN.get(35).ne(RPJProgramSupport.Specials.ON)) {
	        mimCounter.eval(1);
	        while (qRPJ.qRunnable()) {
	            £K11.£k11di.£k11i_fu.eval("RIG");
	            £K11.£k11di.£k11i_me.eval("LET");
	            £K11.£k11di.£k11i_sb.eval("ES.S00.B00");
	            £K11.£k11();
	            nrig.eval(nrig.l() + 1L);
	            if (£K11.£k11do.£k11o_ms.ne("") || £K11.£k11do.£k11o_tx.ne("")) {
	                if (£K11.£k11do.£k11o_ms.ne("")) {
	                    £Dms.£dmsaz.eval("7");
	                    £Dms.£dmsme.eval(£K11.£k11do.£k11o_ms);
	                    £Dms.£dmsfi.eval(£K11.£k11do.£k11o_fi);
	                    £Dms.£dmsva.eval(£K11.£k11do.£k11o_tx);
	                    £Dms.£dmsg();
	                } else {
	                    £Dms.£dmste.eval(£K11.£k11do.£k11o_tx);
	                }
	                £Jax.£jaxdsmsg.£jaxmliv.eval("50");
	                £Jax.£jaxdsmsg.£jaxmtxt.eval(
	                        txt.get(1).qTrim().s() + " " + qRPJ.qEditc(nrig, "K").qTrim().s() + ": "
	                                + £Dms.£dmste.qTrim().s());
	                £Jax.£jax_bmes();
	            }
	            if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
	                break;
	            }
	            // Splits the returned row on "|"
	            £G43.£g43fu.eval("SCO");
	            £G43.£g43me.eval("ELA");
	            £G43.£g43cs.eval("|");
	            £G43.£g43nc.eval(0);
	            £G43.£g43rc.eval(£K11.£k11so);
	            £G43.£g43();
	            // p£cd01 is blanked before the lookup; the first column takes whatever it holds
	            // after the two £C£f calls.
	            £C£f.c£eso0.p£cd01.eval("");
	            £C£f.£c£ffu.eval("CHA");
	            £C£f.£c£fme.eval("2L");
	            £C£f.c£eso0.p£tprc.eval("£R2");
	            £C£f.c£eso0.p£nump.eval("R2B");
	            £C£f.c£eso0.p£cdva.eval(£G43.£43a.get(£h).qTrim());
	            £C£f.£c£fds.£c£fnk.eval(3);
	            £C£f.£c£f();
	            if (!qRPJ.qIN.get(35).b()) {
	                £C£f.c£eso0.clear();
	                £C£f.£c£fme.eval("0F");
	                £C£f.c£eso0.p£tprc.eval("£R2");
	                £C£f.c£eso0.p£nump.eval("R2B");
	                £C£f.£c£fds.£c£fri.eval(£C£f.£c£fds.£c£fro);
	                £C£f.£c£f();
	                if (!qRPJ.qIN.get(35).b()) {
	                    ççidoj.eval(£C£f.c£eso0.p£cd01);
	                }
	            }
	            £Jax.£jaxdsgen.£jaxcp.eval(
	                    £C£f.c£eso0.p£cd01.qTrim().s() + "|"
	                    + £G43.£43a.get(£n).qTrim().s() + "|"
	                    + £G43.£43a.get(£t).qTrim().s() + "|"
	                    + £G43.£43a.get(£i).qTrim().s() + "|"
	                    + £G43.£43a.get(£m).qTrim().s() + "|"
	                    + £G43.£43a.get(£h).qTrim().s());
	            £Jax.£jax_arig();
	            mimCounter.plus(1);
	        }
	    }
	    £Jax.£jax_arig_f();
	}

	public void fwssimp() {
	    // Stores the Hash( value of £uibd1 as the R2B element of code £uibk1, writing it when it
	    // is missing and updating it otherwise, then reduces £uibd1 to Hash(value) for fcarsoc.
	    £C£f.c£eso0.clear();
	    £C£f.£c£ffu.eval("CHA");
	    £C£f.£c£fme.eval("6L");
	    £C£f.c£eso0.p£tprc.eval("£R2");
	    £C£f.c£eso0.p£nump.eval("R2B");
	    £C£f.c£eso0.p£cd01.eval(£Uib.£uibds.£uibk1);
	    £C£f.c£eso0.p£cd02.eval("00");
	    £C£f.£c£fds.£c£fnk.eval(8);
	    £C£f.£c£f();
	    // Writes a new record when none was found, otherwise updates the existing one
	    if (qRPJ.qIN.get(35).b() || £C£f.£c£fms.eq("FINE")) {
	        £C£f.c£eso0.p£tp01.eval("CM£R2");
	        £C£f.c£eso0.p£tp02.eval("**");
	        £C£f.£c£ffu.eval("WRI");
	        £C£f.£c£fme.eval("");
	    } else {
	        £C£f.£c£ffu.eval("UPD");
	        £C£f.£c£fme.eval("LRR");
	    }
	    £C£f.c£eso0.p£cdva.eval(£Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "Hash(", " ", null, null));
	    £C£f.£c£f();
	    £Uib.£uibds.£uibd1.eval("Hash(" + £Jax.p_rxatt(£Uib.£uibds.£uibd1.s(), "Hash(", " ", null, null).s() + ")");
	}

	public void wssvar() {
	    // Loads the pairs of £uibd1 into the K11 arrays and leaves v on the last filled pair. With
	    // names a and b followed by blanks, the lookup finds 3 and v becomes 2. If the lookup
	    // returns 0, v stays 0.
	    valo.eval(£Uib.£uibds.£uibd1);
	    £Jax.£mu_£jax_pd1_4.£jaxatp.eval(£Jax.p_rxatp(valo, null));
	    £K11.£mu_£k11ds_1.£k11s_nm.eval(£Jax.£mu_£jax_pd1_4.£jaxatp_a);
	    £K11.£mu_£k11ds_1.£k11s_va.eval(£Jax.£mu_£jax_pd1_4.£jaxatp_v);
	    // Number of filled names: position of the first blank one, less one
	    v.eval(£K11.£mu_£k11ds_1.£k11s_nm.qLookup(" "));
	    if (v.gt(0)) {
	        v.eval(v.i() - 1);
	    }
	}

	public void msgerrk11() {
	    // Shows the K11 error, if any, at level 50: from the message id when one is set, otherwise
	    // the raw text. It does not change indicator 35, which the callers test afterwards.
	    if (£K11.£k11do.£k11o_ms.ne("") || £K11.£k11do.£k11o_tx.ne("")) {
	        if (£K11.£k11do.£k11o_ms.ne("")) {
	            £Dms.£dmsaz.eval("7");
	            £Dms.£dmsme.eval(£K11.£k11do.£k11o_ms);
	            £Dms.£dmsfi.eval(£K11.£k11do.£k11o_fi);
	            £Dms.£dmsva.eval(£K11.£k11do.£k11o_tx);
	            £Dms.£dmsg();
	        } else {
	            £Dms.£dmste.eval(£K11.£k11do.£k11o_tx);
	        }
	        £Jax.£jaxdsmsg.£jaxmliv.eval("50");
	        £Jax.£jaxdsmsg.£jaxmtxt.eval(£Dms.£dmste.qTrim());
	        £Jax.£jax_bmes();
	    }
	}
	
/**
* fcarsoc: aggiorna gli eventi £C2 con le date di invio/lettura e carica i link ricevuti
*/
public void fcarsoc() {
	// Loads delivery data for code £uibk1. RE.S00.B04 returns per-mail rows, and each referent
	// found by hash or mail has its £C2 event updated with sent and read dates, or gets a new
	// event. Element records from sequence 01 and events tagged ** are then deleted. RE.S00.B06
	// returns the links, each stored as R2B and R2C records numbered by $prolnk, and fclk loads
	// the clicks of each link.
	$privo.eval("");
	£K11.£k11di.£k11i_sb.eval("RE.S00.B04");
	£K11.£k11lc.eval("");
	valo.eval(£Uib.£uibds.£uibd1);
	£Jax.£mu_£jax_pd1_4.£jaxatp.eval(£Jax.p_rxatp(valo, null));
    fwss();
	£K11.£k11di.£k11i_ky.eval((£K11.£k11do.£k11o_ky));
	£K11.£k11di.£k11i_fu.eval("GRI");
	£K11.£k11di.£k11i_me.eval("SCH");
	£K11.£k11lc.eval("");
	£K11.£k11();
	£Jax.£mu_£jax_d1_1.£jaxsw2.eval((£K11.£k11go));
	// column positions, with defaults when the header is not found
	£h.eval(1);
	// Defaults when a header name is missing: HASH.RN 6, sent_date 4, read_date 1 and value 3.
	£Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("HASH.RN   "), £h, qRPJ.qIN.get(50));
	if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF))
		£h.eval(6);
	£i.eval(1);
	£Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("sent_date "), £i, qRPJ.qIN.get(50));
	if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF))
		£i.eval(4);
	£l.eval(1);
	£Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("read_date "), £l, qRPJ.qIN.get(50));
	if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF))
		£l.eval(1);
	£m.eval(1);
	£Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("value     "), £m, qRPJ.qIN.get(50));
	if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF))
		£m.eval(3);
	£K11.£k11di.£k11i_fu.eval("RIG");
	£K11.£k11di.£k11i_me.eval("POS");
	£K11.£k11lc.eval("");
	£K11.£k11();
	if (qRPJ.qIN.get(35).b() == false) {
		£mu_remama_01_20.eval(1);
		while (qRPJ.qRunnable()) {
			£K11.£k11di.£k11i_fu.eval("RIG");
			£K11.£k11di.£k11i_me.eval("LET");
			£K11.£k11di.£k11i_sb.eval("ES.S00.B00");
			£K11.£k11lc.eval("");
			£K11.£k11lc.eval("");
			£K11.£k11();
			p5even.nçcod3.eval("");
			if (qRPJ.qIN.get(35).b()) {
				// *Errore da <-k11>*
				if (£K11.£k11do.£k11o_ms.ne("") || £K11.£k11do.£k11o_tx.ne("")) 
					msgerrk11();
				break;
			}
			// An *ERROR| row shows txt(17) and returns at once, which skips the deletions, the
			// links and the final message.
			if (£K11.£k11so.qSubst(1,7).eq("*ERROR|")) {
				£Jax.£jaxdsmsg.£jaxmliv.eval("50");//-Mess err utente
				£Jax.£jaxdsmsg.£jaxmtxt.eval(txt.get(17).qTrim().s() + " " + £K11.£k11so.qSubst(8).s() + ".");
				£Jax.£jax_bmes();
				return;
			}
			// split the row on '|' into £43a
			£G43.£g43nc.eval(0);
			£G43.£g43fu.eval("SCO");
			£G43.£g43me.eval("INI");
			£G43.£g43cs.eval("|");
			£G43.£g43();
			£G43.£g43me.eval("ELB");
			£G43.£g43rc.eval(£K11.£k11so);
			£G43.£g43();
			// Referents are found first by hash (an HMM element equal to it) and then by mail (the
			// value column), and aggreflet runs for each. When none of them has an event, $$ok
			// stays N and wrireflet writes a new event for the last referent found.
			if (£G43.£43a.get(£h).ne("")) {
				£C£f.£c£ffu.eval("SLRE");
				
				£C£f.£c£fme.eval("2L");
				£C£f.c£eso0.p£tprc.eval("£RN");
				£C£f.c£eso0.p£nump.eval("HMM");
				£C£f.c£eso0.p£cdva.eval(£G43.£43a.get(£h).qTrim());
				£C£f.£c£fds.£c£fnk.eval(3);
				£C£f.£c£f();
				$$cod3.eval("");
				$$ok.eval("N");
				// Reads every HMM element whose value equals the hash: SLRE positions, and each RE
				// moves on until £c£f35 comes on.
				while (qRPJ.qRunnable() && £C£f.£c£f35.eq(RPJProgramSupport.Specials.OFF)) {
					$$cod3.eval(£C£f.c£eso0.p£cd01);
					aggreflet();
					£C£f.£c£ffu.eval("RE");
					£C£f.£c£f();
				}
				£Irn.rerefe.r1mail.eval((QString) £G43.£43a.get(£m));
				£Irn.£irndsi.£irni_fu.eval("SL");
				£Irn.£irndsi.£irni_me.eval("2L");
				£Irn.£irndsi.£irni_nk.eval(1);
				£Irn.£irn();
				£mu_remama_01_21.eval(1);
				while (qRPJ.qRunnable()) {
					£Irn.£irndsi.£irni_fu.eval("RE");
					£Irn.£irndsi.£irni_me.eval("2L");
					£Irn.£irndsi.£irni_nk.eval(1);
					£Irn.£irn();
					if (qRPJ.qIN.get(35).b())
						break;
					$$cod3.eval(£Irn.rerefe.r1idoj);
					aggreflet();
					£mu_remama_01_21.plus(1);
				}
				// nessun evento aggiornato: scrive il riferimento
				if ($$ok.eq("N") && $$cod3.ne(""))
					wrireflet();
			}
			£mu_remama_01_20.plus(1);
		}
	}
	else {
		// *Errore da <-k11>*
		msgerrk11();
	}
	// Positions at sequence 01 for the code and deletes each record read, before the new links are
	// stored from sequence 1 upward.
	£C£f.£c£ffu.eval("SL");
	£C£f.£c£fme.eval("6L");
	£C£f.c£eso0.p£tprc.eval("£R2");
	£C£f.c£eso0.p£tp01.eval("CM" + "£R2");
	£C£f.c£eso0.p£cd01.eval(£Uib.£uibds.£uibk1);
	£C£f.c£eso0.p£tp02.eval("**");
	£C£f.c£eso0.p£cd02.eval("01");
	£C£f.£c£fds.£c£fnk.eval(5);
	£C£f.£c£f();
	£C£f.£c£ffu.eval("RE");
	£C£f.£c£fds.£c£fnk.eval(4);
	£C£f.c£eso0.p£cd02.eval("");
	£C£f.£c£f();
	// Deletion loop: each record read is deleted and the next one is read, until £c£f35 comes on.
	while (qRPJ.qRunnable() && £C£f.£c£f35.eq(RPJProgramSupport.Specials.OFF)) {
		£C£f.£c£ffu.eval("DEL");
		£C£f.£c£fme.eval("LRR");
		£C£f.£c£f();
		£C£f.£c£ffu.eval("RE");
		£C£f.£c£fme.eval("6L");
		£C£f.£c£f();
	}
	p5even.nçteve.eval("£C2");
	p5even.nçcod1.eval(£Uib.£uibds.£uibk1);
	p5evenr.setll(new QBufferedData[]{p5even.nçteve, p5even.nçcod1});
	£mu_remama_01_22.eval(1);
	while (qRPJ.qRunnable()) {
		p5evenr.reade(new QBufferedData[]{p5even.nçteve, p5even.nçcod1});
		if (qRPJ.qEof(p5evenr).b())
			break;
		// fclk writes click events with ** in nçtpo2, so this removes the previous run's clicks
		// before fclk writes them again.
		if (p5even.nçtpo2.eq("**")) {
			£Fun.£fund1.clear();
			£P5e.£p5efu.eval("DEL");
			£P5e.£p5eme.eval("");
			£Fun.£fund1.£funp1.eval(p5even.nçteve);
			£Fun.£fund1.£funk1.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
			£P5e.£p5e();
		}
		£mu_remama_01_22.plus(1);
	}
	// $prolnk restarts at 0, so the first stored link gets sequence 1.
	$prolnk.eval(0);
	// links (HASH.LINK) from the RE.S00.B06 service
	£K11.£k11di.£k11i_sb.eval("RE.S00.B06");
	£K11.£k11lc.eval("");
	£Jax.£mu_£jax_pd1_4.£jaxatp.eval(£Jax.p_rxatp(valo, null));
	fwss();
	£K11.£k11di.£k11i_ky.eval((£K11.£k11do.£k11o_ky));
	£K11.£k11di.£k11i_fu.eval("GRI");
	£K11.£k11di.£k11i_me.eval("SCH");
	£K11.£k11lc.eval("");
	£K11.£k11();
	£Jax.£mu_£jax_d1_1.£jaxsw2.eval((£K11.£k11go));
	£h.eval(1);
	£Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("HASH.LINK "), £h, qRPJ.qIN.get(50));
	if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF))
		£h.eval(2);
	£K11.£k11di.£k11i_fu.eval("RIG");
	£K11.£k11di.£k11i_me.eval("POS");
	£K11.£k11lc.eval("");
	£K11.£k11();
	if (qRPJ.qIN.get(35).b() == false) {
		£mu_remama_01_23.eval(1);
		while (qRPJ.qRunnable()) {
			£K11.£k11di.£k11i_fu.eval("RIG");
			£K11.£k11di.£k11i_me.eval("LET");
			£K11.£k11di.£k11i_sb.eval("ES.S00.B00");
			£K11.£k11lc.eval("");
			£K11.£k11();
			if (qRPJ.qIN.get(35).b()) {
				//*Errore da <-k11>*
				if (!£K11.£k11do.£k11o_ms.ne("") && !£K11.£k11do.£k11o_tx.ne(""))
					break;
				msgerrk11();
				break;
			}
			else {
				£G43.£g43fu.eval("SCO");
				£G43.£g43me.eval("INI");
				£G43.£g43cs.eval("|");
				£G43.£g43();
				£G43.£g43me.eval("ELB");
				£G43.£g43rc.eval(£K11.£k11so);
				£G43.£g43();
				// A -3 in the link column shows an information message and stores nothing for that
				// row.
				if (£G43.£43a.get(£h).qTrim().eq("-3")) {
					£Jax.£jaxdsmsg.£jaxmtxt.eval("Nessun link ricevuto");
					£Jax.£jaxdsmsg.£jaxmliv.eval("50");
					£Jax.£jaxdsmsg.£jaxmtyp.eval("I");
					£Jax.£jax_bmes();
				}
				else {
					$prolnk.plus(1);
					£C£f.c£eso0.clear();
					£C£f.£c£ffu.eval("WRI");
					£C£f.£c£fme.eval("");
					£C£f.c£eso0.p£tprc.eval("£R2");
					£C£f.c£eso0.p£nump.eval("R2B");
					£C£f.c£eso0.p£tp01.eval("CM" + "£R2");
					£C£f.c£eso0.p£cd01.eval(£Uib.£uibds.£uibk1);
					£C£f.c£eso0.p£tp02.eval("**");
					£C£f.c£eso0.p£cd02.movel($prolnk);
					£C£f.c£eso0.p£cdva.eval(£G43.£43a.get(£h).qTrim());
					£C£f.£c£f();
					£C£f.c£eso0.clear();
					£C£f.£c£ffu.eval("WRI");
					£C£f.£c£fme.eval("");
					£C£f.c£eso0.p£tprc.eval("£R2");
					£C£f.c£eso0.p£nump.eval("R2C");
					£C£f.c£eso0.p£tp01.eval("CM" + "£R2");
					£C£f.c£eso0.p£cd01.eval(£Uib.£uibds.£uibk1);
					£C£f.c£eso0.p£tp02.eval("**");
					£C£f.c£eso0.p£cd02.movel($prolnk);
					£C£f.c£eso0.p£cdva.eval(£G43.£43a.get(1).qTrim());
					£C£f.£c£f();
					// fclk always ends with indicator 35 off, so this break is reached only when
					// the R2C write left it on.
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF))
						fclk();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
						break;
				}
			}
			£mu_remama_01_23.plus(1);
		}
	}
	else {
		//*Errore da <-k11>*
		msgerrk11();
	}
	£Jax.£jaxdsmsg.£jaxmtxt.eval("Caricamento completato.");
	£Jax.£jaxdsmsg.£jaxmliv.eval("50");
	£Jax.£jaxdsmsg.£jaxmtyp.eval("I");
	£Jax.£jax_bmes();
	return;
}

/**
* aggreflet: aggiorna l'evento £C2 del codice $$cod3 con le date di invio e lettura
*/
public void aggreflet() {
	// Updates the £C2 event of code £uibk1 and referent $$cod3 (blank cod2) when it exists: status
	// 20, the sent date and time when given, and status 30 with the read date and time when a read
	// date is given. $$ok becomes S only when the event is found, but hashref runs in either case.
	p5even.nçteve.eval("£C2");
	p5even.nçcod1.eval(£Uib.£uibds.£uibk1);
	p5even.nçcod2.eval("");
	p5even.nçcod3.eval($$cod3);
	p5evenr.chain(new QBufferedData[]{p5even.nçteve, p5even.nçcod1, p5even.nçcod2, p5even.nçcod3});
	if (qRPJ.qFound(p5evenr).b()) {
		p5even.nçstat.eval("20");
		if (£G43.£43a.get(£i).ne(" ")) {
			try {
				p5even.nçdt01.eval(qRPJ.qDec(qRPJ.qBox(new StringBuilder(String.valueOf(£G43.£43a.get(£i).qSubst(1, 4).s())).append(£G43.£43a.get(£i).qSubst(6, 2).s()).append(£G43.£43a.get(£i).qSubst(9, 2).s()).toString()), 8, 0));
			} catch (OperatingSystemMessageException e4) {
				switch (e4.getMessageName()) {
				default:
					p5even.nçdt01.eval(0);
					break;
				}
			}
			try {
				p5even.nçora1.eval(qRPJ.qDec(qRPJ.qBox(new StringBuilder(String.valueOf(£G43.£43a.get(£i).qSubst(12, 2).s())).append(£G43.£43a.get(£i).qSubst(15, 2).s()).append(£G43.£43a.get(£i).qSubst(18, 2).s()).toString()), 6, 0));
			} catch (OperatingSystemMessageException e4) {
				switch (e4.getMessageName()) {
				default:
					p5even.nçora1.eval(0);
					break;
				}
			}
			// The first sent date of the run is also stored as R2D through datinv.
			if ($privo.eq(""))
				datinv();
		}
		if (£G43.£43a.get(£l).ne(" ")) {
			p5even.nçstat.eval("30");
			try {
				p5even.nçdt02.eval(qRPJ.qDec(qRPJ.qBox(new StringBuilder(String.valueOf(£G43.£43a.get(£l).qSubst(1, 4).s())).append(£G43.£43a.get(£l).qSubst(6, 2).s()).append(£G43.£43a.get(£l).qSubst(9, 2).s()).toString()), 8, 0));
			} catch (OperatingSystemMessageException e4) {
				switch (e4.getMessageName()) {
				default:
					p5even.nçdt02.eval(0);
					break;
				}
			}
			try {
				p5even.nçora2.eval(qRPJ.qDec(qRPJ.qBox(new StringBuilder(String.valueOf(£G43.£43a.get(£l).qSubst(12, 2).s())).append(£G43.£43a.get(£l).qSubst(15, 2).s()).append(£G43.£43a.get(£l).qSubst(18, 2).s()).toString()), 6, 0));
			} catch (OperatingSystemMessageException e4) {
				switch (e4.getMessageName()) {
				default:
					p5even.nçora2.eval(0);
					break;
				}
			}
		}
		£Fun.£fund1.clear();
		£P5e.£p5eme.eval("");
		£P5e.£p5efu.eval("UPD");
		£Fun.£fund1.£funp1.eval(p5even.nçteve);
		£Fun.£fund1.£funk1.eval(qRPJ.qEditc(p5even.nçnrev, "X"));
		£P5e.£p5e();
		$$ok.eval("S");
	}
	hashref();
	return;
}

/**
* datinv: registra la data di invio (gg/mm/aaaa) nell'elemento R2D
*/
public void datinv() {
	// Sets $privo first, then writes or updates the code's R2D element with the sent date
	// rearranged from yyyy-mm-dd to dd/mm/yyyy.
	$privo.eval("1");
	£C£e.c£conr.c£tprc.eval("£R2");
	£C£e.c£conr.c£nump.eval("R2D");
	£C£e.c£conr.c£cd01.eval(£Uib.£uibds.£uibk1);
	£C£e.c£conr.c£cd02.eval("");
	£C£e.£c£efu.eval("SLRE");
	£C£e.£c£eme.eval("0L");
	£C£e.£c£e();
	if (qRPJ.qIN.get(35).b() || £C£e.£c£ems.eq("FINE")) {
		£C£e.£c£efu.eval("WRI");
		£C£e.£c£eme.eval("");
	}
	else {
		£C£e.£c£efu.eval("UPD");
		£C£e.£c£eme.eval("LRR");
	}
	£C£e.c£conr.c£cdva.eval(new StringBuilder(String.valueOf(£G43.£43a.get(£i).qSubst(9, 2).s())).append("/").append(£G43.£43a.get(£i).qSubst(6, 2).s()).append("/").append(£G43.£43a.get(£i).qSubst(1, 4).s()).toString());
	£C£e.£c£e();
	return;
}



	public void hashref()
	{
		// Stores the row's hash column as the HMM element of referent $$cod3, updating the record
		// when SLRE finds it and writing a new one otherwise.
		£C£f.c£eso0.clear();
		£C£f.c£eso0.p£tprc.eval("£RN");
		£C£f.c£eso0.p£nump.eval("HMM");
		£C£f.c£eso0.p£cd01.eval($$cod3);
		
		£C£f.£c£ffu.eval("SLRE");
		£C£f.£c£fme.eval("6L");
		
		£C£f.£c£fds.£c£fnk.eval(8);
		£C£f.£c£f();
		
		// Existing record: update it, otherwise write a new one
		if(qRPJ.qIN.get(35).b() == false && !£C£f.£c£fms.eq("FINE"))
		{
			£C£f.£c£ffu.eval("UPD");
			£C£f.£c£fme.eval("LRR");
		}
		else
		{
			£C£f.£c£ffu.eval("WRI");
			£C£f.£c£fme.eval("");
		}
		
		£C£f.c£eso0.p£cdva.eval((QString) £G43.£43a.get(£h));

		£C£f.£c£f();
	}
	
	
	
	public void wrireflet()
	{
		// Writes a new £C2 event for code £uibk1 and referent $$cod3 with blank cod2, status 20 or
		// 30 and the dates of the current row, then stores the hash through hashref.
		p5even.clear();
		£Fun.£fund1.clear();
		£P5e.£p5efu.eval("CLEAR");
		£P5e.£p5eme.eval("");
		£Fun.£fund1.£funp1.eval("£C2");
		£P5e.£p5e();
		p5even.nçteve.eval("£C2");
		p5even.nçtpo1.eval("CM£R2");
		p5even.nçcod1.eval(£Uib.£uibds.£uibk1);
		p5even.nçtpo2.eval("");
		p5even.nçcod2.eval("");
		p5even.nçtpo3.eval("RN");
		p5even.nçcod3.eval($$cod3);
		
		p5even.nçstat.eval("20");
		
		// Timestamps are "yyyy-mm-dd hh:mm:ss": date as yyyymmdd, time as hhmmss, zero when not numeric
		if(£G43.£43a.get(£i).ne(" "))
		{
			if($privo.eq("")){datinv();}
			try
			{
				p5even.nçdt01.eval(qRPJ.qDec(
								qRPJ.qBox(£G43.£43a.get(£i).qSubst(1,4).s() +				
						                  £G43.£43a.get(£i).qSubst(6,2).s() +
						                  £G43.£43a.get(£i).qSubst(9,2).s()), 8, 0));
			}
			catch(OperatingSystemMessageException e)
			{
				switch(e.getMessageName())
				{
				default:
					p5even.nçdt01.eval(0);
				}
			}
			try
			{
				p5even.nçora1.eval(qRPJ.qDec(
								qRPJ.qBox(£G43.£43a.get(£i).qSubst(12,2).s() +				
						                  £G43.£43a.get(£i).qSubst(15,2).s() +
						                  £G43.£43a.get(£i).qSubst(18,2).s()), 6, 0));
			}
			catch(OperatingSystemMessageException e)
			{
				switch(e.getMessageName())
				{
				default:
					p5even.nçora1.eval(0);
				}
			}
		}
		
		if(£G43.£43a.get(£l).ne(" "))
		{
			p5even.nçstat.eval("30");
			try
			{
				p5even.nçdt02.eval(qRPJ.qDec(
						qRPJ.qBox(£G43.£43a.get(£l).qSubst(1,4).s() +				
			                      £G43.£43a.get(£l).qSubst(6,2).s() +
			                      £G43.£43a.get(£l).qSubst(9,2).s()), 8, 0));
			}
			catch(OperatingSystemMessageException e)
			{
				switch(e.getMessageName())
				{
				default:
					p5even.nçdt02.eval(0);
				}
			}
			try
			{
				p5even.nçora2.eval(qRPJ.qDec(
					            qRPJ.qBox(£G43.£43a.get(£l).qSubst(12,2).s() +				
		                                  £G43.£43a.get(£l).qSubst(15,2).s() +
		                                  £G43.£43a.get(£l).qSubst(18,2).s()), 6, 0));
			}
			catch(OperatingSystemMessageException e)
			{
				switch(e.getMessageName())
				{
				default:
					p5even.nçora2.eval(0);
				}
			}
		}

		£Fun.£fund1.clear();
		£P5e.£p5eme.eval("");
		£P5e.£p5efu.eval("WRI");
		£Fun.£fund1.£funp1.eval(p5even.nçteve);
		£Fun.£fund1.£funk1.eval(qRPJ.qEditc(p5even.nçnrev,"X"));
		£P5e.£p5e();		
		
		hashref();
	}

	
	public void fwss()
	{
		// Sends the pairs parsed into £jaxatp_a and £jaxatp_v to the service already set in
		// £k11i_sb, and keeps the returned key in £k11i_ky for the GRI and RIG calls that follow.
		£K11.£mu_£k11ds_1.£k11s_nm.eval(£Jax.£mu_£jax_pd1_4.£jaxatp_a);
		£K11.£mu_£k11ds_1.£k11s_va.eval(£Jax.£mu_£jax_pd1_4.£jaxatp_v);

		£K11.£k11di.£k11i_fu.eval("SND");
		£K11.£k11di.£k11i_me.eval("OUT");
		£K11.£k11();
		£K11.£k11di.£k11i_ky.eval(£K11.£k11do.£k11o_ky);
		
		if(qRPJ.qIN.get(35).b())
		{
			msgerrk11();
		}
	}
	
	

	public void fclk()
	{
		// Reads the clicks of the current link from RE.S00.B07, with £k11lc set to X. It writes
		// one status-40 £C2 event per click whose HASH.RN matches a referent's HMM element, tagged
		// ** and numbered with $prolnk. The outer key is saved first and restored at the end.
		£k11i_ky_o.eval(£K11.£k11di.£k11i_ky);
		
		£K11.£k11di.£k11i_sb.eval("RE.S00.B07");
		
		£K11.£k11lc.eval("X");
		
		£Jax.£mu_£jax_pd1_4.£jaxatp.eval(£Jax.p_rxatp(valo,null));	

		// Pair 2 is replaced by Hash with the link's hash, after valo is parsed again, so each
		// fclk call starts from the pairs of £uibd1.
		£Jax.£mu_£jax_pd1_4.£jaxatp_a.get(2).eval("Hash");
		£Jax.£mu_£jax_pd1_4.£jaxatp_v.get(2).eval(£G43.£43a.get(£h).qTrim());
		
		fwss();
		£K11.£k11di.£k11i_ky.eval(£K11.£k11do.£k11o_ky);

		£K11.£k11di.£k11i_fu.eval("GRI");
		£K11.£k11di.£k11i_me.eval("SCH");

		£K11.£k11lc.eval("X");

		£K11.£k11();

		£Jax.£mu_£jax_d1_1.£jaxsw2.eval(£K11.£k11go);

		// Column positions of the hash and the date, with defaults when not found
		£r.eval(1);

		£Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("HASH.RN   "),£r,qRPJ.qIN.get(50));

		if(qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF))
		{
			£r.eval(4);
		}

		£c.eval(1);

		£Jax.£mu_£jax_d1_1.£jaxsw2key.qLookup(qRPJ.qBox("date      "),£c,qRPJ.qIN.get(50));

		if(qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.OFF))
		{
			£c.eval(3);
		}

		£K11.£k11di.£k11i_fu.eval("RIG");
		£K11.£k11di.£k11i_me.eval("POS");

		£K11.£k11lc.eval("X");

		£K11.£k11();

		if(qRPJ.qIN.get(35).b() == false)
		{
			this.counter.eval(1);
			
			while(qRPJ.qRunnable())
			{
				£K11.£k11di.£k11i_fu.eval("RIG");
				£K11.£k11di.£k11i_me.eval("LET");
				£K11.£k11di.£k11i_sb.eval("ES.S00.B00");
				
				£K11.£k11lc.eval("X");

				£K11.£k11();

				if(qRPJ.qIN.get(35).b())
				{
					// End of data without any message
					if(!£K11.£k11do.£k11o_ms.ne("") && !£K11.£k11do.£k11o_tx.ne(""))
					{
						break;
					}
					this.msgerrk11();
				}
				else
				{
					£G43.£g43fu.eval("SCO");
					£G43.£g43me.eval("INI");
					£G43.£g43cs.eval("|");

					£G43.£g43();
					
					£G43.£g43me.eval("ELB");
					£G43.£g43rc.eval(£K11.£k11so);
					
					£G43.£g43();

					this.ççidoj.eval("");
				
					if(£G43.£43a.get(this.£r).ne(RPJProgramSupport.Specials.BLANK))
					{
						£C£f.£c£ffu.eval("CHA");
						£C£f.£c£fme.eval("2L");
						£C£f.c£eso0.p£tprc.eval("£RN");
						£C£f.c£eso0.p£nump.eval("HMM");
						£C£f.c£eso0.p£cdva.eval(£G43.£43a.get(this.£r).qTrim());
						
						£C£f.£c£fds.£c£fnk.eval(3);
						£C£f.£c£f();
						
						if(qRPJ.qIN.get(35).b()== false)
						{
							£C£f.c£eso0.clear();
							£C£f.£c£fme.eval("0F");

							£C£f.c£eso0.p£tprc.eval("£RN");
							£C£f.c£eso0.p£nump.eval("HMM");
							£C£f.£c£fds.£c£fri.eval(£C£f.£c£fds.£c£fro);
							
							£C£f.£c£f();
							
							if(qRPJ.qIN.get(35).b() == false)
							{
								this.ççidoj.eval(£C£f.c£eso0.p£cd01);
							}
						}
		
						// A row whose hash finds no referent writes nothing.
						if(this.ççidoj.ne(""))
						{
							p5even.clear();
							£Fun.£fund1.clear();
							£P5e.£p5efu.eval("CLEAR");
							£P5e.£p5eme.eval("");
		
							£Fun.£fund1.£funp1.eval("£C2");
							£P5e.£p5e();
							p5even.nçtpo1.eval("CM£R2");
							p5even.nçcod1.eval(£Uib.£uibds.£uibk1);
							p5even.nçtpo2.eval("**");
							p5even.nçcod2.movel(this.$prolnk);
					
							p5even.nçtpo3.eval("RN");
							p5even.nçcod3.eval(this.ççidoj);
							
							p5even.nçstat.eval("40");

							// As in wrireflet, a date or time that is not numeric is set to 0.
							try
							{
							p5even.nçdt03.eval(qRPJ.qDec(
									qRPJ.qBox(
									£G43.£43a.get(£c).qSubst(1,4).s() +				
									£G43.£43a.get(£c).qSubst(6,2).s() +
									£G43.£43a.get(£c).qSubst(9,2).s()), 8, 0));
							}
							catch(OperatingSystemMessageException e)
							{
								p5even.nçdt03.eval(0);
							}
			
							try
							{
							p5even.nçora3.eval(qRPJ.qDec(
									qRPJ.qBox(
									£G43.£43a.get(£c).qSubst(12,2).s() +				
									£G43.£43a.get(£c).qSubst(15,2).s() +
									£G43.£43a.get(£c).qSubst(18,2).s()), 6, 0));
							}
							catch(OperatingSystemMessageException e)
							{
								p5even.nçora3.eval(0);
							}

							£Fun.£fund1.clear();
							£P5e.£p5efu.eval("WRI");
							£P5e.£p5eme.eval("");
							£Fun.£fund1.£funp1.eval(p5even.nçteve);					
							£Fun.£fund1.£funk1.eval(qRPJ.qEditc(p5even.nçnrev,"X"));
							£P5e.£p5e();
						}
					}
				}
				
				if(qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON))
				{
					break;
				}
				
				this.counter.plus(1);
			}
		}
		else
		{
			this.msgerrk11();
		}
	
		// Indicator 35 is forced off, so fcarsoc's link loop goes on even when this read ended
		// with an error.
		£K11.£k11di.£k11i_ky.eval(this.£k11i_ky_o);
		
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
	}
	
	
	public void £inizi()
	{
		// When ££b£2i is not blank, the work arrays are traced first. Then a VAR/CRE call is made
		// with LOA38, its returned £g91co is kept, and £Jax is initialised.
		if(£B£.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK))
		{
			£iniztr();
		}
		
		£G91.£g91fu.eval("VAR");
		£G91.£g91me.eval("CRE");
		£G91.£g91ds.£g91co.eval("LOA38");
		£G91.£g91();
		$g91co.eval(£G91.£g91ds.£g91co);
		
		£Jax.£jax_inzp();
		£Jax.£jax_inz();
	}
	
	/*
	 --------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	  TRACCIATURA
	 --------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	 */
	public void £iniztr() {
		// Traccia le schiere di lavoro e TXT con la funzione TRA
		
			{
				// Ten identical blocks, one for each of the nine swk layouts and one for txt. Each
				// passes the array and its element count to £A£b with function TRA and the program
				// name, then copies £a£bio back, so the array may come back changed.
				£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
				£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
				£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
				£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
				£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
				£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
				£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
				£A£b.£a£bdsi.£a£bi_d1.eval("SWKSIMT01");
				£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
				£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
				£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
				£A£b.£a£bio.eval(swksimt01); 
				£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swksimt01));
				£A£b.£a£b();
				swksimt01.eval(£A£b.£a£bio);
			}

		{

			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("SWKSIMT02");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(swksimt02); 
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swksimt02));
			£A£b.£a£b();
			swksimt02.eval(£A£b.£a£bio);
		}

		{

			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("SWKREFSCM");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(swkrefscm); 
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkrefscm));
			£A£b.£a£b();
			swkrefscm.eval(£A£b.£a£bio);
		}


		{

			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("SWKREFEVE");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(swkrefeve); 
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkrefeve));
			£A£b.£a£b();
			swkrefeve.eval(£A£b.£a£bio);
		}

		{

			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("SWKREFOPE");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(swkrefope); 
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkrefope));
			£A£b.£a£b();
			swkrefope.eval(£A£b.£a£bio);
		}		

		{

			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("SWKREFCAM");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(swkrefcam); 
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkrefcam));
			£A£b.£a£b();
			swkrefcam.eval(£A£b.£a£bio);
		}		
		
		{

			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("SWKREFREF");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(swkrefref); 
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkrefref));
			£A£b.£a£b();
			swkrefref.eval(£A£b.£a£bio);
		}
		
		{

			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("SWKBOX001");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(swkbox001); 
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkbox001));
			£A£b.£a£b();
			swkbox001.eval(£A£b.£a£bio);
		}	

		{

			£A£b.£a£bdsi.£a£bi_fu.eval("TRA");
			£A£b.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
			£A£b.£a£bdsi.£a£bi_co.eval(£u13mb);
			£A£b.£a£bdsi.£a£bi_li.eval(£B£.b£2$ds.££b£2i);
			£A£b.£a£bdsi.£a£bi_dt.eval("TXT_S11,29");
			£A£b.£a£bdsi.£a£bi_d1.eval("SWKMIM");
			£A£b.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
			£A£b.£a£bio.eval(swkmim); 
			£A£b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(swkmim));
			£A£b.£a£b();
			swkmim.eval(£A£b.£a£bio);
		}
		
		{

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
	}
	
	public void £jax_log() {
	}
	
	/*
	 --------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	  CHIAMATA
	 --------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	  */
	public void £k41() {
	// Nome del programma: B£K41G seguito dall'eventuale suffisso
	if (£k41lc.eq(" "))
			£k41pg.movel("B£K41G", true);
		else
			£k41pg.eval(new StringBuilder().append("B£K41G").append(£k41lc.s()).toString());
		// With a blank suffix the program name is B£K41G, padded by movel; with suffix X it is
		// B£K41GX. The five structures are passed by position.
		qRPJ.qCall(£k41pg.s(), new QData[]{£k41dsi, £k41dso, £k41skd, £k41oad, £k41skv});
	qRPJ.qIN.get(35).eval(£k41dso.£k41o_35);
	// The suffix is cleared so that it applies to one call only.
	£k41lc.clear();
	}

}
