package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC1L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC2L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC3L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC4L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC5L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC6L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC7L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC9L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCAL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCBL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCCL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCDL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCEL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCFL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCGL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCHL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCIL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOCKL;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FEM;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G08;
import com.telbetix.erp.module.Bua3.gen.ua3G11;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3KEY;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

// Generated program class: injected module handles, record data sets, and screen and
// parameter field arrays.
@Program(name = "V5RDOC_B")
public class V5RDOC_B extends RPJProgram {
	/**
	 * Fixed at 1, so the serialized form is not checked against later field changes. If an
	 * instance is serialized, the transient data sets below are left out and the data fields go
	 * with it.
	 */
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private RPJDisplaySupport qDSP;

	/**
	 * £ and § in these identifiers are non-ASCII, so javac must read the source in the encoding it
	 * was saved in. This is the only module handle declared protected; subclasses can reach it,
	 * while the others stay private to this class.
	 */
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
	private ua3G11 £G11;
	@Inject
	private ua3G08 £G08;
	@Inject
	private ua3TNU £Tnu;
	@Inject
	private ua3KEY £Key;
	@Inject
	private ua3DA8 £Da8;
	@Inject
	private ua3FEM £Fem;

	// files

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC0L> rec000;

	/**
	 * Field suffixes follow the .nL codes in the SIG part of £fe0_mu, not the logical file
	 * letters: .1L is "logico DL", so rec001 reads V5RDOCDL, rec002 reads 4L, rec003 5L, and so
	 * on. Keep these fields and that list in step. The suffixes run 0–9, a–i, then k; there is no
	 * j.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCDL> rec001;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC4L> rec002;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC5L> rec003;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC6L> rec004;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC8L> rec005;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC7L> rec006;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC2L> rec007;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC9L> rec008;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCCL> rec009;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCAL> rec00a;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCBL> rec00b;

	/**
	 * As .CL and .DL say, rec00c reads logical 1L and rec00d reads 3L; the swap with rec001 keeps
	 * each suffix tied to its code.
	 */
	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC1L> rec00c;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOC3L> rec00d;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCEL> rec00e;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCFL> rec00f;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCGL> rec00g;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCHL> rec00h;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCIL> rec00i;

	@FileDef(userOpen = true)
	protected transient QKSDataSet<V5RDOCKL> rec00k;

	// data

	@DataDef(length = 10, value = "V5RDOC_B  ")
	private QCharacter £u13mb;

	@DataDef(length = 10, value = "V5SRC     ")
	private QCharacter £u13fi;

	/**
	 * Room for 10 option rows, of which two are filled.
	 */
	@DataDef(dimension = 10, length = 80, values = { "X=Scelta", "S=Continua" })
	private QArray<QCharacter> opz;

	/**
	 * Each row keeps fixed columns: description in 1–30, object code from 31, a number from 51,
	 * and on some rows an I/ tag from 71. Example: "Tipo documento" is 14 characters plus 16
	 * blanks, so TAV5D starts at column 31. Moving a column shifts every field read from these
	 * rows.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Documento                     DO&C01,,3           00010", "N° Riga                       **                  000040" })
	private QArray<QCharacter> atr0;

	/**
	 * atrN matches recN and .nL. atr1 lists type, warehouse, object type and code, entity and
	 * confirmed date, the same keys .1L names.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003               I/01",
			"Codice Magazzino              MG                  00015               I/24",
			"Tipo                          TAB£G               00003               I/07",
			"Codice                        &E3,1,12            00015               I/08",
			"Ente                          CN&E1,22,3          00015",
			"Data Cons.Confermata          D8*DMYY             000080" })
	private QArray<QCharacter> atr1;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Livello                       TAB£W00             00001",
			"Codice Magazzino              MG                  00015",
			"Tipo                          TAB£G               00002",
			"Codice                        &E4,1,12            00015",
			"Data Cons.Confermata          D8*DMYY             000080" })
	private QArray<QCharacter> atr2;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Livello                       TAB£W00             00001",
			"Data Cons.Confermata          D8*DMYY             000080" })
	private QArray<QCharacter> atr3;

	/**
	 * Seven rows, tied with atr8 as the longest list; every atrN has room for 10, so a key list
	 * longer than 10 needs a larger dimension.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003               I/01",
			"Ente                          CN&E1,22,3          00015               I/59",
			"Livello                       TAB£W00             00001",
			"Codice Magazzino              MG                  00015",
			"Tipo                          TAB£G               00002",
			"Codice                        &E5,1,12            00015",
			"Data Cons.Confermata          D8*DMYY             000080" })
	private QArray<QCharacter> atr4;

	/**
	 * The first three rows describe the origin document and line, and the last three describe the
	 * document and line itself; the two halves share their codes and numbers apart from the
	 * document code.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Tipo documento orig.          TAV5D               00003",
			"Num.Docum.orig.               DO&C01,,3           00010", "Num.riga orig.                NR                  000040",
			"Tipo documento                TAV5D               00003", "Num.Docum.                    DO&C04,,3           00010",
			"Num.riga                      NR                  000040" })
	private QArray<QCharacter> atr5;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Documento                     DO&C01,,3           00010",
			"Livello                       TAB£W00             00001" })
	private QArray<QCharacter> atr6;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Documento                     DO&C01,,3           00010",
			"Tipo                          TAB£G               00002",
			"Codice                        &E3,1,12            00015",
			"Data Cons.Confermata          D8*DMYY             000080" })
	private QArray<QCharacter> atr7;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Ente                          CN&E1,22,3          00015",
			"Livello                       TAB£W00             00001",
			"Codice Magazzino              MG                  00015",
			"Data Cons.Confermata          D8*DMYY             000080",
			"Tipo                          TAB£G               00002",
			"Codice                        &E5,1,12            00015" })
	private QArray<QCharacter> atr8;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Livello                       TAB£W00             00001", "Commessa                      CM                  00015",
			"Tipo                          TA*CNTT             00002",
			"Codice                        &C04,,2             00015",
			"Data Cons.Confermata          D8*DMYY             000080" })
	private QArray<QCharacter> atr9;

	@DataDef(dimension = 10, length = 100, values = { "Ordine di produzione          OR                  00010               I/85",
			"Operazione                    OP                  00015",
			"Livello                       TAB£W00             00001" })
	private QArray<QCharacter> atra;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Numero documento              DO&C01,,3           00010",
			"Tipo documento origine        TAV5D               00003",
			"Numero documento origine      DO&C03,,3           00010",
			"Numero Riga origine           **                  000040",
			"Numero Riga                   **                  000040" })
	private QArray<QCharacter> atrb;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Numero documento              DO&C01,,3           00010", "Tipo riga documento           TAV5B&E1,1,2        00003" })
	private QArray<QCharacter> atrc;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Tipo riga documento           TAV5B&E1,1,2        00003",
			"Tipo ente intestatario        TABRE               00003",
			"Ente Intestatario             CN&C03,1,3          00015",
			"Codice Magazzino              MG                  00003",
			"Codice oggetto                &E02,1,2            00015" })
	private QArray<QCharacter> atrd;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Numero documento              DO&C01,,3           00010",
			"Riga master di riferimento    **                  000040",
			"Numero Riga                   **                  000040" })
	private QArray<QCharacter> atre;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003               I/01",
			"Tipo ente di spedizione       TABRE               00003               I/13",
			"Ente di spedizione            CN&C02,1,3          00015               I/14",
			"Livello                       TAB£W00             00001",
			"Data cons. confermata         D8*YYMD             000080" })
	private QArray<QCharacter> atrf;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Livello                       TAB£W00             00001",
			"Magazzino trasferimento       MG                  00003",
			"Tipo oggetto                  TA*CNTT             00002",
			"Codice oggetto                &C04,,15            00015",
			"Data cons. confermata         D8*YYMD             000080" })
	private QArray<QCharacter> atrg;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003               I/01",
			"Tipo matricola                TABRU               00003               I/AH",
			"Matricola                     MT&C02,1,3          00015               I/AI",
			"Num.Docum.                    DO&C01,,3           00010" })
	private QArray<QCharacter> atrh;

	/**
	 * The flag row's code ends in V5RDOC0F24, naming the same record format as v5rdoc below.
	 */
	@DataDef(dimension = 10, length = 100, values = { "Flag 24                       FLV5RDOC0F24        00001",
			"Codice contenitore            CZ                  00015" })
	private QArray<QCharacter> atri;

	@DataDef(dimension = 10, length = 100, values = { "Tipo documento                TAV5D               00003",
			"Livello                       TAB£W00             00001",
			"Codice Magazzino              MG                  00003",
			"Tipo oggetto                  TA*CNTT             00002",
			"Codice oggetto                &C04,,15            00015",
			"Data cons. confermata         D8*YYMD             000080" })
	private QArray<QCharacter> atrk;

	/**
	 * 70 wide, so it holds columns 1–70 of an atrN row: everything before the I/ tag at column 71.
	 * atrx, at 100, holds a whole row.
	 */
	@DataDef(dimension = 10, length = 70)
	private QArray<QCharacter> atr;

	@DataDef(dimension = 10, length = 100)
	private QArray<QCharacter> atrx;

	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> cod£;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cod$;

	@DataDef(dimension = 10, length = 7)
	private QArray<QCharacter> mes£;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> par$;

	@DataDef(dimension = 10, length = 1)
	private QArray<QCharacter> cod1;

	@DataDef(dimension = 10, length = 20)
	private QArray<QCharacter> cds;

	/**
	 * Declared with initialized = true, unlike the arrays around it.
	 */
	@DataDef(initialized = true)
	private V5RDOC0F v5rdoc;

	/**
	 * Overlaid on £fe0, so writing either changes the other. The INT part gives one .nL access
	 * path per logical file; the SIG part maps each .nL code to its logical file letter, which
	 * sets the recN/atrN pairing above. The dimension of 200 leaves room well beyond the rows
	 * listed.
	 */
	@DataDef(dimension = 200, length = 80, values = { "INT       Interrogazione", ".GUI       Guidata",
			".0L        Tipo/Numero/riga                                 A",
			".1L        Tp.Doc./Mag./Tp.Og./Cd.Og./Tp.En./Cd.En./Dt.Co...AOggetto",
			".2L        Tipo/Liv./Mag./Tipo/Cod./DtaConsConf             A",
			".3L        Tipo/Liv./Data Cons.Conf.                        A",
			".4L        Tip/Ent/Liv/Mag/Tip/Cod./DtaConsConf             AEnte Intestatario",
			".5L        TipOr/NumOr/RigaOr/Flag01                        A",
			".6L        Tipo/Numero/livello                              A",
			".7L        Tipo/Numero/TpOg/Oggetto/DtaConsConf             A",
			".8L        Tipo/Ente/Liv./Mag./DtaCC/TpOg/Ogg.              A",
			".9L        Tp.Doc./Lv./Comm./Tp.Og./Cd.Og./Dt.Cons.         A",
			".AL        Or.di prod./Oper./Lv.                            AOrdine Produzione",
			".BL        Tp.Doc./Nr.Doc./Tp.Doc.Or./Nr.Doc.Or./Nr.rig.O...A",
			".CL        Tp.Doc./Nr.Doc/Tp.Riga                           A",
			".DL        Tp.Doc./Tp.Riga/Tp.En./Cd.En./Mag./Cd.Og.        A",
			".EL        Tp.Doc./Nr.Doc./Nr.Riga Master/Nr.Riga           A",
			".FL        Tp.Doc./Tp.En./Cd.En./Lv./Dt.Cons.               AEnte Spedizione",
			".GL        Tp.Doc./Lv./Mag.Tr./Tp.Og./Cd.Og./Dt.Cons.       A",
			".HL        Tp.Doc./Tp.Matr./Nr.Matr./Nr.Matr.               AMatricola",
			".IL        Fl24/Cd.Cont.                                    A",
			".KL        Tp.Doc./Lv./Mag./Tp.Og./Cd.Og./Dt.Cons.Conf.     A", "SIG       Significato", ".0L        Codici (logico 0L)",
			".1L        Codici (logico DL)", ".2L        Codici (logico 4L)", ".3L        Codici (logico 5L)",
			".4L        Codici (logico 6L)", ".5L        Codici (logico 8L)", ".6L        Codici (logico 7L)",
			".7L        Codici (logico 2L)", ".8L        Codici (logico 9L)", ".9L        Codici (logico CL)",
			".AL        Codici (logico AL)", ".BL        Codici (logico BL)", ".CL        Codici (logico 1L)",
			".DL        Codici (logico 3L)", ".EL        Codici (logico EL)", ".FL        Codici (logico FL)",
			".GL        Codici (logico GL)", ".HL        Codici (logico HL)", ".IL        Codici (logico IL)",
			".KL        Codici (logico KL)", ".PAR       Parametri", "ACC       Accessi attivi", "NAI       Navigazioni interne" })
	@Overlay(name = "£fe0")
	private QArray<QCharacter> £fe0_mu;

	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> £13c;

	@DataDef(dimension = 10, length = 35)
	private QArray<QCharacter> £13d;

	@DataDef(dimension = 10, length = 15)
	private QArray<QCharacter> £13o;

	/**
	 * Two captions in a 10-row array.
	 */
	@DataDef(dimension = 10, length = 80, values = { "Numero", "Significato codici" })
	private QArray<QCharacter> txt;

	/**
	 * Each row gives a field name in columns 1–10, a description from 11, an object code from 40,
	 * and a length right-aligned to end at column 63. The lengths add up to 117
	 * (3+10+4+3+1+2+3+15+35+11+11+8+8+3). R§NDOC's object code names R§TDOC in brackets, so that
	 * row depends on the R§TDOC row.
	 */
	@DataDef(dimension = 200, length = 80, values = { "R§TDOC    Tipo documento               TAV5D                  3",
			"R§NDOC    Numero documento             DO[R§TDOC]            10", "R§NRIG    Numero Riga                  NP                     4",
			"R§TRIG    Tipo riga documento          TAV5B                  3", "R§LIVE    Livello                      TAB£W00                1",
			"R§STAT    Stato                        TAB£W                  2", "R§TPOG    Tipo oggetto                 TAB£G                  3",
			"R§CDOG    Codice oggetto               **                    15", "R§DSOG    Descrizione oggetto          **                    35",
			"R§QT01    Quantità 1                   NRQ                   11", "R§QT02    Quantità 2                   NRQ                   11",
			"R§DTCR    Data consegna richiesta      D8*YYMD                8", "R§DTCC    Data cons. confermata        D8*YYMD                8",
			"R§AGE1    Agente 1                     TAAGE                  3" })
	private QArray<QCharacter> swkv501;

}
