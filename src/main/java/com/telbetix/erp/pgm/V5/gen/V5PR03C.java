/*
 * Builds financial document headers and rows (v5tdocr, v5rdocr) from agents' commission proposals,
 * and can print them and update the commission plan through the v5r module. _main takes a lock
 * through the log module when u$tipo is "1". ese1 then builds a sorted agent table from table AGE
 * and, for each distinct agent, runs inzp, wrlq, wrfc, finp and the document totals, then totp
 * once. Proposals are read by sl_pro and re_pro and filtered by ctrp; ctrt groups them into
 * headers made by crtt and rows written by rigs, sharing running amounts such as impage, impcli
 * and impfat and the ol* break keys. fin1 prints per-currency totals and can store the period date
 * back in table B£4; fin0 then releases the lock.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.BR.gen.BRENTI0F;
import com.telbetix.erp.file.dbf.V5.gen.V5PROM0L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV0F;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV1L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV2L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV5L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV8L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROV9L;
import com.telbetix.erp.file.dbf.V5.gen.V5PROVAL;
import com.telbetix.erp.file.dbf.V5.gen.V5PROVBL;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.file.prtf.XX.gen.PRT198;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3CTXT;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G54;
import com.telbetix.erp.module.Bua3.gen.ua3LOG;
import com.telbetix.erp.module.Bua3.gen.ua3PE8;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5R;
import com.telbetix.erp.module.V5.gen.ua3V5R;
import com.telbetix.erp.module.V5.gen.ua3V5Y;
import com.telbetix.erp.module.V5.gen.ua3V5Z;
import com.telbetix.erp.module.V5.gen.ua3V6B;
import com.telbetix.erp.module.XX.gen.ua3IFCON;
import com.telbetix.erp.module.XX.gen.ua3IFT;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QBufferedData;
import org.telbetix.sys.il.data.QBufferedElement;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QNumeric;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.QPrint;
import org.telbetix.sys.il.esam.QRRDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJPrintSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * V5PR03C<br/>
 * <i>Generazione documenti di attesa da provvigioni agenti</i>
 */
@Program(name="V5PR03C")
public class V5PR03C extends RPJProgram{

	private static final long serialVersionUID = 1L;

	/* Program support */
	@Inject
	private RPJProgramSupport qRPJ; 
	@Inject
	private RPJPrintSupport qPRT;
	@Inject
	private RPJDisplaySupport qDSP;

	/* Modules */
	@Inject
	protected ua3MUB muModule;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3Aua3B aModule;
	@Inject
	private ua3IFT iftModule;
	@Inject
	private ua3FUN funModule;
	@Inject
	private ua3V5R v5rModule;
	@Inject
	private ua3V5R v5Module;
	@Inject
	private ua3PE8 pe8Module;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3V5Y v5yModule;
	@Inject
	private ua3V5Z v5zModule;
	@Inject
	private ua3V6B v6bModule;
	@Inject
	private ua3IFCON ifconModule;
	@Inject
	private ua3G54 g54Module;
	@Inject
	private ua3DA8 da8Module;
	@Inject
	private ua3LOG logModule;
	@Inject
	private ua3CTXT ctxtModule;

	/* DataSet */
	protected transient QKSDataSet<V5PROV1L> v5prov1;
	/**
	 * Proposal file keyed by ktipo, kpara and kcodi, walked by sl_pro, re_pro, verdt and cala for
	 * agents with a blank agei. v5prova takes its place when agei is set.
	 */
	protected transient QKSDataSet<V5PROV2L> v5provr;
	/**
	 * wrfc reads v5prov8 from the start date kdfat onward, or v5provb when agei is set.
	 */
	protected transient QKSDataSet<V5PROV8L> v5prov8;
	protected transient QKSDataSet<V5PROVAL> v5prova;
	protected transient QKSDataSet<V5PROVBL> v5provb;
	protected transient QRRDataSet<V5TDOC0F> v5tdocr;
	protected transient QRRDataSet<V5RDOC0F> v5rdocr;
	protected transient QKSDataSet<V5TDOC0L> v5tdoc0;
	/**
	 * cala reads the proposals of one invoice through v5prov5 or v5prov9. The P5:2 prefix is
	 * shared with v5pro5, and cala reads each row's fields through v5pro5.
	 */
	@FileDef(prefix = "P5:2")
	protected transient QKSDataSet<V5PROV5L> v5prov5;
	@FileDef(prefix = "P5:2")
	protected transient QKSDataSet<V5PROV9L> v5prov9;
	/**
	 * test uses v5rdoc0 only to see whether a document has at least one row. v5tdoc0 is chained by
	 * the same two keys (type, number) to delete or update a header.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdoc0;
	/**
	 * upd_pm rewrites the document references on every row of v5promr whose key is the proposal's
	 * pçidoj.
	 */
	protected transient QKSDataSet<V5PROM0L> v5promr;

	/* PrintFile */
	@FileDef(userOpen = true)
	protected QPrint<PRT198> prt198;

	/* Data definition */
	@DataDef(length=10, value="V5PR03C   ")
	private QCharacter u13mb;
	@DataDef(length=10, value="V5SRC     ")
	private QCharacter u13fi;
	/**
	 * Print-line buffers. prtri fills scstri for each proposal when u$stam is "2". prtdr, prttd
	 * and prttf fill dcstri. Both are copied into str198 before prtsr is called.
	 */
	private ProvisionLine scstri;
	private DocumentLine dcstri;
	/**
	 * Set by ese1 as agents are added. Only entries 1 to xag of agentTable are sorted and read
	 * afterwards.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal xag; // Contatore agenti caricati
	private AgentTable agentTable;
	private V5TDOC0F v5tdoc; // Documenti finanziari
	private V5RDOC0F v5rdoc; // Righe documenti finanziari
	/**
	 * Current proposal. After each read or chain of a proposal file, the routines test and change
	 * its fields here rather than through the dataset.
	 */
	private V5PROV0F v5prov;
	/**
	 * cala copies the proposal under analysis here before rescanning the agent's proposals, then
	 * uses its keys to chain back to it.
	 */
	@DataDef(prefix = "X:1")
	private V5PROV0F x5prov;
	@DataDef(prefix = "P5:2")
	private V5PROV0F v5pro5;
	private BRENTI0F brenti;
	/**
	 * Holds v5pds while rigs reads the V5P row of oltpro, so the caller gets its own v5pds back
	 * afterwards.
	 */
	@DataDef(initialized = true, length=200)
	private SAVREC savrec; // Memorizzazione di un record
	@DataDef(length=1)
	private QCharacter a1;
	@DataDef(length=6)
	private QCharacter a6;
	/**
	 * Number of distinct entries in xtdo. wrlq resets it for each agent.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal tdo;
	/**
	 * Each element is t$v5pe followed by t$v5pf, three characters each. wrlq handles the agent's
	 * proposals once per element, in the order the pairs were first met.
	 */
	@DataDef(dimension=999, length=6)
	private QArray<QCharacter> xtdo; // Tipi docum.+ModDoc per ogni proposta
	@DataDef(length=100)
	private V58$DS v58ds;
	@DataDef(length=100)
	private V6Z$DS v6zds;
	@DataDef(length=100)
	private Period$DS b4ds;
	@DataDef(length=100)
	private V5P$DS v5pds;
	@DataDef(length=100)
	private AGE$DS ageds;
	@DataDef(length=100)
	private V5D$DS v5dds;
	@DataDef(length=100)
	private V5A$DS v5ads;
	@DataDef(length=100)
	private Flags$DS byds;
	/**
	 * Run parameters. u$tipo "1" turns on the lock and the file writes. u$live picks the row
	 * grouping. u$docu turns on 99 and row printing. u$stam controls printing. Every proposal's
	 * pçfl07 must match u$peri.
	 */
	@Overlay(name = "\u00a3udlda")
	private ParmsDs parms;
	/**
	 * Per-currency totals, added to by prttd and printed by prttf. tv holds the number of
	 * currencies in use.
	 */
	private TotalsTable totals;
	@DataDef(precision=3, packed=true)
	private QDecimal tv;
	@DataDef(precision=3, packed=true)
	private QDecimal x;
	/**
	 * The a module may replace these texts in £iniztr. Element 11 becomes the USRDTA of the print
	 * override, and elements 3 and 5 to 10 label the total lines.
	 */
	@DataDef(dimension=100, length=100, values = {"* GENERAZIONE DOCUMENTI DI ATTESA DA PROVVIGIONI AGENTI *",
			 "Provvisoria", "Totale", "* GENERAZIONE PIANO PROVVIGIONI *", "Imponibile Ritenute", "Non imponibile 770", "Altre somme non soggette", "Imponibile Enasarco", "Imponibile Firr", "Imponibile Isc", "DOCUMENTI"})
	private QArray<QCharacter> txt;//100- Testi
	@DataDef(dimension=100, length=100, values = {"NRig", "TiR", "Descrizione", "           Valore", "Conto", "Descrizione Conto", "As", "Descrizione Assoggettamento"})
	private QArray<QCharacter> int_;//100- Intestazioni dettaglio
	@DataDef(dimension=100, length=100, values = {"Id", "TPr", "Descrizione", "           Valore", "N770", "ANSo", "Enasarco", "Firr", "Isc", "TRif", "N\u00b0Riferimento",
			 "DataRif", "TCl", "Cliente", "Ragione Sociale"})
	private QArray<QCharacter> ins;//100- Intestazioni testata
	/**
	 * Used to build the fallback invoice description in rigs when the ift lookup finds nothing.
	 */
	@DataDef(dimension=10, length=80, values = {" Del", "di"})
	private QArray<QCharacter> ctr;//10 - Costanti
	@DataDef(length=10)
	private QCharacter gotoLabel; // goto label
	/**
	 * Incremented for each header only when u$tipo is not "1". It builds the ** prefixed document
	 * number handed to the v5y module.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal nd; // Progressivo libero utilizzato per documenti dinamici
	@DataDef(precision=11, packed=true)
	private QDecimal counter4;
	/**
	 * Index into agentTable during the per-agent pass of ese1.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal ag;
	@DataDef(length=15)
	private QCharacter agen;
	@DataDef(length=15)
	private QCharacter agei;
	@DataDef(length=30)
	private QCharacter agenDesc;
	/**
	 * Last agent code handled. After the sort, duplicate codes sit next to each other, so each
	 * code is processed only once.
	 */
	@DataDef(length=15)
	private QCharacter oagen;
	@DataDef(precision=11, packed=true)
	private QDecimal counter5;
	@DataDef(precision=5, packed=true)
	private QDecimal td;
	/**
	 * Signed sum of pçva08 over all of the agent's selected proposals, recomputed for each xtdo
	 * entry. Its sign sets indicator 41 and picks which V5P row wrlq reads.
	 */
	@DataDef(precision=20, scale=2, packed=true)
	private QDecimal nnn202;
	@DataDef(length=3)
	private QCharacter tipdoc;
	@DataDef(length=3)
	private QCharacter moddoc;
	@DataDef(precision=11, packed=true)
	private QDecimal counter6;
	/**
	 * Pass number, 1 or 2, of the inner loop in wrlq. It selects proposals by their xtd value.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal pp;
	@DataDef(precision=11, packed=true)
	private QDecimal counter7;
	/**
	 * Blank when the proposal's V5P row has t$v5pk, a counterpart and t$v5pr all set, and "1"
	 * otherwise. ctrt compares it with otd to detect a break.
	 */
	@DataDef(length=1)
	private QCharacter xtd;
	/**
	 * Running signed amounts since the last break at their level. rigs writes impage when u$live
	 * is blank, impcli when it is "1" and impfat when it is "2". ctrt zeroes the one whose row it
	 * has just flushed.
	 */
	@DataDef(precision=30, scale=6, packed=true)
	private QDecimal impage; // Importi totali agenti
	@DataDef(precision=30, scale=6, packed=true)
	private QDecimal impcli; // Importi totali clienti
	@DataDef(precision=30, scale=6, packed=true)
	private QDecimal impfat; // Importi fatture
	@DataDef(precision=30, scale=6, packed=true)
	private QDecimal impdoc; // Importi per documento
	@DataDef(precision=11, packed=true)
	private QDecimal counter8;
	/**
	 * End and start of the invoice-date window in wrfc, in the same eight-digit form as u$dtul.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal xxdfcf;
	@DataDef(precision=8, packed=true)
	private QDecimal xxdfci;
	@DataDef(precision=11, packed=true)
	private QDecimal counter9;
	/**
	 * Agent whose heading prtri printed last.
	 */
	@DataDef(length=3)
	private QCharacter olagen;
	@DataDef(length=3)
	private QCharacter oltdoc; // Old tipo documento
	@DataDef(length=15)
	private QCharacter olndoc;
	/**
	 * Work field for every printed amount, edited with code J for totals and K for detail values.
	 */
	@DataDef(precision=13, scale=2, packed=true)
	private QDecimal n132;
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal xxn770; // Generato in prtri, usato in prttd
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal xxanso; // Generato in prtri, usato in prttd
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal xxenas; // Generato in prtri, usato in prttd
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal xxfirr; // Generato in prtri, usato in prttd
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal xxisc; // Generato in prtri, usato in prttd
	/**
	 * Only prtdr adds to it, so it is the sum of the rows actually printed. prttd tests it for
	 * zero or negative and then clears it.
	 */
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal xxtotd; // Totale documento
	@DataDef(length=1)
	private QCharacter otd;
	@DataDef(length=35)
	private QCharacter ccdcl;
	/**
	 * Default rçcasi for rows whose V5P row has a blank t$v5pr. inlq sets it for each agent.
	 */
	@DataDef(length=6)
	private QCharacter agcasi;
	/**
	 * The agent's t$agef. crtt passes it to the v5y module as the entity when it creates a header.
	 */
	@DataDef(length=15)
	private QCharacter ccodi;
	@DataDef(length=4)
	private QCharacter xxvalu;
	@DataDef(length=30)
	private QCharacter xtmod;
	/**
	 * crtt resets it when u$tipo is not "1". rigs increments it only when u$tipo is blank.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal nr; // Progressivo libero utilizzato per righe dinamiche
	/**
	 * Type and number of the header currently open. crtt, test, rigs, upd_pm and prttd all read or
	 * set these; test clears them.
	 */
	@DataDef(length=3)
	private QCharacter satdoc;
	@DataDef(length=10)
	private QCharacter sandoc;
	@DataDef(length=10)
	private QCharacter xxfunz;
	@DataDef(length=10)
	private QCharacter xxmeto;
	@DataDef(length=70)
	private QCharacter aaa070;
	@DataDef(length=8)
	private QCharacter aaa008;
	@DataDef(length=2)
	private QCharacter aaa002;
	@DataDef(length=4)
	private QCharacter aaa004;
	@DataDef(precision=2, packed=true)
	private QDecimal n2;
	@DataDef(length=5)
	private QCharacter aaa005;
	/**
	 * Advance still usable by the current proposal's invoice, computed in cala.
	 */
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal xaanti;
	@DataDef(precision=11, packed=true)
	private QDecimal counter10;
	@DataDef(precision=11, packed=true)
	private QDecimal counter11;
	/**
	 * Nonblank only while finp writes advance rows: "1" for £v5ria and "2" for £v5rmg. rigs then
	 * writes impant instead of a grouped amount.
	 */
	@DataDef(length=1)
	private QCharacter xxanti;
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal impant;
	@DataDef(precision=11, packed=true)
	private QDecimal counter12;
	@DataDef(precision=11, packed=true)
	private QDecimal counter13;
	@DataDef(precision=11, packed=true)
	private QDecimal counter14;
	@DataDef(length=100)
	private QCharacter v5pcds; // Backup DS V5P
	@DataDef(length=30)
	private QCharacter xtpro;
	/**
	 * Proposal type whose V5P row is cached in v5pcds. It starts blank.
	 */
	@DataDef(length=3)
	private QCharacter oxtpro;
	/**
	 * Counterpart account that letv5p chooses for the current proposal. It is read by wrlq's xtd
	 * rule and by rigs.
	 */
	@DataDef(length=15)
	private QCharacter xpcont;
	@DataDef(length=500)
	private QCharacter ovrcmd;
	@DataDef(precision=15, scale=5, packed=true)
	private QDecimal nnn155;
	@DataDef(length=10)
	private QCharacter ovrfn;
	@DataDef(length=10)
	private QCharacter ovrfo;
	@DataDef(length=10)
	private QCharacter ovrmb;
	@DataDef(length=10)
	private QCharacter ovrli;
	@DataDef(length=1)
	private QCharacter ovrsc;
	@DataDef(length=1)
	private QCharacter ovrlc;
	@DataDef(length=1)
	private QCharacter ovrsh;
	@DataDef(length=3)
	private QCharacter ovros;
	@DataDef(length=10)
	private QCharacter dmsrl;
	@DataDef(length=10)
	private QCharacter dmspt;
	@DataDef(length=200)
	private QCharacter aaa200;
	@DataDef(length=1)
	private QCharacter peri;
	@DataDef(length=3)
	private QCharacter anti;
	/**
	 * Date read in £inizi from field t$b£4c of the B£4 element *PC plus u$peri. verdt checks it
	 * against u$dtul, and fin1 writes it to the *GC element.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal xxdata;
	/**
	 * Date returned by the pe8 call in £inizi. A proposal with an invoice date before it takes
	 * t$v5pu as its counterpart when t$v5pu is set.
	 */
	@DataDef(precision=8, packed=true)
	private QDecimal xxdtie;
	@DataDef(length=198)
	private QCharacter te1198; // Testata 1
	@DataDef(length=198)
	private QCharacter te2198; // Testata 2
	@DataDef(length=198)
	private QCharacter te3198; // Testata 3
	@DataDef(length=198)
	private QCharacter te4198; // Testata 4
	@DataDef(length=198)
	private QCharacter s1198;
	@DataDef(length=198)
	private QCharacter str198;
	@DataDef(length=15)
	private QCharacter sacodi;
	@DataDef(length=1)
	private QCharacter safl08;
	@DataDef(length=3)
	private QCharacter olv5pe;
	@DataDef(length=3)
	private QCharacter olv5pf;
	/**
	 * Break keys of the proposal ctrt handled last. rigs reads them to describe the row it
	 * flushes. inlq and £inizi set them to HIVAL, so the first proposal always differs.
	 */
	@DataDef(length=3)
	private QCharacter oltpro;
	@DataDef(length=15)
	private QCharacter olcodi;
	@DataDef(length=12)
	private QCharacter oltfat;
	@DataDef(length=15)
	private QCharacter olnfat;
	@DataDef(precision=8, packed=true)
	private QDecimal oldfat;
	@DataDef(length=3)
	private QCharacter oltcdf;
	@DataDef(length=15)
	private QCharacter olcodf;
	@DataDef(length=4)
	private QCharacter olvalu;
	@DataDef(length=1)
	private QCharacter xxfl12;
	/**
	 * Key fields for the proposal files. £inizi fixes ktipo and kpara; kcodi is the current agent
	 * code.
	 */
	@DataDef(length=2)
	private QCharacter ktipo;
	@DataDef(length=10)
	private QCharacter kpara;
	@DataDef(length=15)
	private QCharacter kcodi;
	@DataDef(length=1)
	private QCharacter klive;
	@DataDef(length=12)
	private QCharacter ktfat;
	@DataDef(length=4)
	private QCharacter kvalu;
	@DataDef(length=15)
	private QCharacter kcodf;
	@DataDef(precision=8, packed=true)
	private QDecimal kdfat;
	@DataDef(length=15)
	private QCharacter knfat;
	@DataDef(length=3)
	private QCharacter ktpro;
	@DataDef(precision=6, scale=3, packed=true)
	private QDecimal kperp;
	@DataDef(length=10)
	private QCharacter kidoj;
	@DataDef(length=2)
	private QCharacter xatipo;
	@DataDef(length=10)
	private QCharacter xapara;
	@DataDef(length=15)
	private QCharacter xacodi;
	@DataDef(length=4)
	private QCharacter xavalu;
	@DataDef(length=15)
	private QCharacter xacodf;
	@DataDef(precision=8, packed=true)
	private QDecimal xadfat;
	@DataDef(length=15)
	private QCharacter xanfat;
	@DataDef(length=10)
	private QCharacter kprov;

	// branch tags enum
	public enum TAG {G9MAIN,G9RIGS,G9CRTT,G9CTP};

	// * Main subroutine
	@Main
	public void _main() {
		// Runs imp0 first. If imp0 set gotoLabel to G9MAIN because the lock failed, control jumps
		// past ese1 and fin1 straight to fin0. LR is set on at the end.
		gotoLabel.clear();
		gotoLabel.clear();
		imp0();
		if (gotoLabel.eq("G9MAIN")) {
			qRPJ.qJump(TAG.G9MAIN);
		}
		ese1();
		fin1();
		qRPJ.qLabel(TAG.G9MAIN);
		fin0();
		qRPJ.qINLR.eval(RPJProgramSupport.Specials.ON);
	}

	/*
	 * SR-IMP0 - Acquisisce il lock se elaborazione effettiva
	 */
	public void imp0() {
		// Resets the dynamic document counter. When u$tipo is "1", it asks the log module for a
		// LOCK on V5PR03 for the company in ££b£2a.
		nd.clear();
		if (parms.u$tipo.eq("1")) {
			logModule.£logtl.movel("V5PR03", true);
			logModule.£logfu.movel("LOCK", true);
			logModule.£logc1.movel(bModule.b£2$ds.££b£2a, true);
			if (!muModule.£inzds.£inzjt.eq("I") && !muModule.£inzds.£inzjt.eq("L")) {
				logModule.£logme.movel("PRI", true);
			} else {
				logModule.£logme.movel("WIN", true);
			}
			logModule.£log();
			// A nonblank return code means the lock was not granted. G9MAIN then makes _main skip
			// ese1 and fin1, and fin0 skips the unlock because £logrc is not blank.
			if (logModule.£logrc.ne(RPJProgramSupport.Specials.BLANKS)) {
				gotoLabel.eval("G9MAIN");
				return;
			}
		}
	}

	/*
	 * SR-FIN0 - Rilascia il lock
	 */
	public void fin0() {
		// Unlocks only when the run asked for a lock and the return code is still blank, which is
		// the state a successful LOCK leaves behind.
		if (parms.u$tipo.eq("1") && logModule.£logrc.eq("")) {
			logModule.£logtl.movel("V5PR03", true);
			logModule.£logfu.movel("UNLOCK", true);
			logModule.£logme.movel(RPJProgramSupport.Specials.BLANKS, true);
			logModule.£logc1.movel(bModule.b£2$ds.££b£2a, true);
			logModule.£log();
		}
	}

	/*
	 * SR-FIN1
	 */
	public void fin1() {
		// Final totals are printed on every run type. The B£4 update below happens only when
		// u$tipo is "1".
		prttf();
		if (parms.u$tipo.eq("1")) {
			// 90 on means the period date must not be stored. It starts off here, and only verdt
			// can turn it on.
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.OFF);
			// Solo se richiesto verifica validita'
			if (v58ds.t$v58p.ne("")) {
				verdt();
			}
			if (!qRPJ.qIN.get(90).b()) {
				// Reads the *GC element for the periodicity, keeping the existing row or starting
				// from blanks when there is none. It then puts xxdata into t$b£4c and passes the
				// row back with £ritrs set to U.
				ritesModule.£ritst.eval("B£4");
				ritesModule.£ritel.eval("*GC"+(parms.u$peri.s()));
				ritesModule.£rites();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					b4ds.clear();
				}
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					b4ds.movel(ritesModule.£ritli, true);
				}
				b4ds.t$b£4c.movel(xxdata, true);
				ritesModule.£ritli.movel(b4ds, true);
				ritesModule.£ritst.eval("B£4");
				ritesModule.£ritel.eval("*GC"+(parms.u$peri.s()));
				ritesModule.£ritrs.eval("U");
				ritesModule.£rites();
			}
		}
	}

	/*
	 * SR-PRTTF - Stampa totali finali per valuta
	 */
	public void prttf() {
		// Prints a separator line. Then, for each currency 1 to tv, it prints seven lines: the
		// total, the control amount, and the n770, anso, enas, firr and isc totals.
		str198.movel(qRPJ.qAll("="), true);
		prtsr();
		x.eval(1);
		while (qRPJ.qRunnable() && x.le(tv)) {
			dcstri.eval(" "+(txt.get(3).qTrim().s())+" "+(totals.$$valu.get(x).s()));
			n132.eval((QNumeric) totals.$$totd.get(x));
			dcstri.dçvalo.eval(qRPJ.qEditc(n132, "J"));
			str198.eval(dcstri);
			prtsr();
			dcstri.clear();
			// Tot. di controllo
			dcstri.dçdsog.movel((QBufferedElement) txt.get(5), true);
			// Control amount is the total minus n770 minus anso. For example, 1000, 200 and 50
			// give 750.
			n132.eval((QNumeric) totals.$$totd.get(x));
			n132.minus((QNumeric) totals.$$n770.get(x));
			n132.minus((QNumeric) totals.$$anso.get(x));
			dcstri.dçvalo.eval(qRPJ.qEditc(n132, "J"));
			str198.eval(dcstri);
			prtsr();
			// Imponib. 770
			dcstri.dçdsog.movel((QBufferedElement) txt.get(6), true);
			n132.eval((QNumeric) totals.$$n770.get(x));
			dcstri.dçvalo.eval(qRPJ.qEditc(n132, "J"));
			str198.eval(dcstri);
			prtsr();
			// Altre somme non soggette
			dcstri.dçdsog.movel((QBufferedElement) txt.get(7), true);
			n132.eval((QNumeric) totals.$$anso.get(x));
			dcstri.dçvalo.eval(qRPJ.qEditc(n132, "J"));
			str198.eval(dcstri);
			prtsr();
			// Importo ENASARCO
			dcstri.dçdsog.movel((QBufferedElement) txt.get(8), true);
			n132.eval((QNumeric) totals.$$enas.get(x));
			dcstri.dçvalo.eval(qRPJ.qEditc(n132, "J"));
			str198.eval(dcstri);
			prtsr();
			// Importo FIRR
			dcstri.dçdsog.movel((QBufferedElement) txt.get(9), true);
			n132.eval((QNumeric) totals.$$firr.get(x));
			dcstri.dçvalo.eval(qRPJ.qEditc(n132, "J"));
			str198.eval(dcstri);
			prtsr();
			// Importo ISC
			dcstri.dçdsog.movel((QBufferedElement) txt.get(10), true);
			n132.eval((QNumeric) totals.$$isc.get(x));
			dcstri.dçvalo.eval(qRPJ.qEditc(n132, "J"));
			str198.eval(dcstri);
			prtsr();
			x.plus(1);
		}
	}

	/*
	 * SR-ESE1 - Caricamento schiera agenti ed elaborazione per agente
	 */
	public void ese1() {
		// Loads agents from table AGE. The start element is blank, meaning all agents, when u$tipo
		// is "1" and t$v58p is set; otherwise it is uicodi. P reads the first element and L moves
		// on.
		xag.clear();
		ritesModule.£ritst.movel("AGE", true);
		if (!parms.u$tipo.ne("1") && !v58ds.t$v58p.ne("")) {
			ritesModule.£ritel.movel(RPJProgramSupport.Specials.BLANKS, true);
		} else {
			ritesModule.£ritel.movel(parms.uicodi, true);
		}
		ritesModule.£ritrs.movel("P", true);
		counter4.eval(1);
		while (qRPJ.qRunnable()) {
			ritesModule.£rites();
			// Stops at end of table. It also stops at the first element past ufcodi, except on a
			// u$tipo "1" run with t$v58p set, where every agent is read.
			if (qRPJ.qIN.get(35).b() || ritesModule.£ritel.gt(parms.ufcodi)
					&& (parms.u$tipo.ne("1") || v58ds.t$v58p.ne(""))) {
				break;
			}
			ageds.movel(ritesModule.£ritli, true);
			// A row whose t$agep names a different agent is skipped. Otherwise the agent is added.
			// With t$agep blank only xxagen is filled. With t$agep equal to the element itself,
			// xxagei is filled too, and later selects the alternate proposal files.
			if (ageds.t$agep.ne(RPJProgramSupport.Specials.BLANKS) && ageds.t$agep.ne(ritesModule.£ritel)) {
				ritesModule.£ritrs.eval("L");
			} else {
				xag.eval(xag.i()+1);
				agentTable.xxagen.get(xag).movel(ritesModule.£ritel, true);
				if (ageds.t$agep.ne(RPJProgramSupport.Specials.BLANKS)) {
					agentTable.xxagen.get(xag).movel(ageds.t$agep, true);
					agentTable.xxagei.get(xag).movel(ritesModule.£ritel, true);
				} else {
					agentTable.xxagei.get(xag).clear();
				}
				// The description and the whole row are kept so that the per-agent pass can
				// restore ageds for each agent.
				agentTable.x£agen.get(xag).eval(ritesModule.£ritds);
				agentTable.xçagen.get(xag).eval(ritesModule.£ritli);
				ritesModule.£ritrs.movel("L", true);
			}
			counter4.plus(1);
		}
		// The sort brings equal xxagen codes together, which the oagen check below relies on. A
		// single agent needs no sort.
		if (xag.gt(1)) {
			// Ordina agenti
			agentTable.xxagen.qSubarr(1, xag).sorta();
		}
		ag.eval(1);
		while (qRPJ.qRunnable() && ag.le(xag)) {
			agen.movel((QBufferedElement) agentTable.xxagen.get(ag), true);
			agei.movel((QBufferedElement) agentTable.xxagei.get(ag), true);
			agenDesc.movel((QBufferedElement) agentTable.x£agen.get(ag), true);
			ageds.movel((QString) agentTable.xçagen.get(ag), true);
			// Each distinct code is handled once: the plan is opened (inzp), rows are written
			// (wrlq), the plan is updated from invoices (wrfc, only with t$v58x blank), and the
			// plan is closed (finp).
			if (!agen.eq(oagen)) {
				oagen.movel(agen, true);
				oltdoc.clear();
				olndoc.clear();
				inzp();
				// Scrivo liquidazione
				wrlq();
				if (v58ds.t$v58x.eq("")) {
					wrfc();
				}
				finp();
				// 40 is on when rows were built with 99 on, so a header exists. test deletes that
				// header if it never received a row.
				if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
					test();
				}
				// Prints the totals of the agent's last document, because prtri only prints a
				// document's totals when the next document starts.
				if (oltdoc.ne("")) {
					prttd();
				}
			}
			ag.plus(1);
		}
		// Plan total for the whole run, after all agents.
		totp();
	}

	/*
	 * SR-WRLQ - Scrittura liquidazione
	 */
	public void wrlq() {
		// inlq resets the break keys and accumulators. 91 records whether any proposal was taken
		// for a row.
		inlq();
		qRPJ.qIN.get(91).eval(RPJProgramSupport.Specials.OFF);
		kcodi.movel(agen, true);
		tdo.clear();
		// Carica i tipi documento presenti nelle proposte
		sl_pro();
		counter5.eval(1);
		while (qRPJ.qRunnable()) {
			re_pro();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			letv5p();
			a6.eval((v5pds.t$v5pe.s())+(v5pds.t$v5pf.s()));
			// qLookup returns 0 when a6 is not among the first tdo entries, so only new pairs are
			// appended. For example, pairs T01M01, T01M01 and T02M01 give tdo 2.
			if (!xtdo.qLookup(a6, 1, tdo).ne(0)) {
				tdo.eval(tdo.i()+1);
				xtdo.get(tdo).eval(a6);
			}
			counter5.plus(1);
		}
		td.eval(1);
		while (qRPJ.qRunnable() && td.le(tdo)) {
			// HIVAL in olcodi makes ctrt create a new header on the first proposal of each xtdo
			// group.
			olcodi.movel(RPJProgramSupport.Specials.HIVAL, true);
			nnn202.clear();
			tipdoc.clear();
			moddoc.clear();
			qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
			// Totale per determinare se positivo o negativo
			sl_pro();
			counter6.eval(1);
			while (qRPJ.qRunnable()) {
				re_pro();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					break;
				}
				// A blank pçfl08 adds pçva08 and any other value subtracts it. Every selected
				// proposal of the agent counts, whatever its xtdo pair. For example, adding 100
				// and 50 and subtracting 200 gives -50.
				if (v5prov.pçfl08.eq(" ")) {
					nnn202.plus(v5prov.pçva08);
				} else {
					nnn202.minus(v5prov.pçva08);
				}
				counter6.plus(1);
			}
			ritesModule.£ritst.eval("V5P");
			// A negative sum turns 41 on and reads the V5P row named by t$v58k; otherwise it reads
			// t$v58f. crtt tests 41 to pick the opposite type. This row's type and modality become
			// the fallback tipdoc and moddoc.
			if (nnn202.lt(0)) {
				qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.ON);
				ritesModule.£ritel.eval(v58ds.t$v58k);
			} else {
				qRPJ.qIN.get(41).eval(RPJProgramSupport.Specials.OFF);
				ritesModule.£ritel.eval(v58ds.t$v58f);
			}
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5pds.movel(ritesModule.£ritli, true);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				v5pds.clear();
			}
			tipdoc.eval(v5pds.t$v5pe);
			moddoc.eval(v5pds.t$v5pf);
			// Primo giro con contropartita, secondo senza
			pp.eval(1);
			while (qRPJ.qRunnable() && pp.le(2)) {
				sl_pro();
				counter7.eval(1);
				while (qRPJ.qRunnable()) {
					re_pro();
					if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
						break;
					}
					letv5p();
					a6.eval((v5pds.t$v5pe.s())+(v5pds.t$v5pf.s()));
					if (!a6.ne((QString) xtdo.get(td))) {
						// xtd is blank only when t$v5pk, xpcont and t$v5pr are all nonblank.
						if (!v5pds.t$v5pk.ne("") && !xpcont.ne("") && !v5pds.t$v5pr.ne("")) {
							xtd.movel(" ", true);
						} else {
							xtd.movel("1", true);
						}
						// Pass 1 takes proposals with a blank xtd and pass 2 those with xtd "1".
						// Each proposal of the group is handled exactly once, and those with a
						// counterpart come first.
						if ((!pp.eq(2) || !xtd.eq(" ")) && (!pp.eq(1) || !xtd.eq("1"))) {
							// With 99 off, ctrt is skipped, so no header is created and no break
							// flushes a row.
							if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON)) {
								ctrt();
							}
							qRPJ.qIN.get(91).eval(RPJProgramSupport.Specials.ON);
							// Amounts are added after ctrt has flushed and zeroed the level that
							// broke, so the current proposal opens the new group.
							if (v5prov.pçfl08.eq(" ")) {
								impage.plus(v5prov.pçva08);
								impcli.plus(v5prov.pçva08);
								impfat.plus(v5prov.pçva08);
								impdoc.plus(v5prov.pçva08);
							} else {
								impage.minus(v5prov.pçva08);
								impcli.minus(v5prov.pçva08);
								impfat.minus(v5prov.pçva08);
								impdoc.minus(v5prov.pçva08);
							}
							aggpl();
							// 40 marks a pending row for rigs to write at the next break or at the
							// end.
							if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON)) {
								qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.ON);
							}
							// upd_pm stamps the header held in satdoc and sandoc, which ctrt has
							// just set, on this proposal's movements.
							if (parms.u$tipo.eq("1")) {
								upd_pm();
							}
							if (parms.u$docu.ne("")) {
								// Stampa righe dettaglio
								prtri();
							}
						}
					}
					counter7.plus(1);
				}
				pp.plus(1);
			}
			td.plus(1);
		}
		// Passaggio da provvisorio ad attesa
		if (parms.u$tipo.eq("1")) {
			sl_pro();
			counter8.eval(1);
			while (qRPJ.qRunnable()) {
				re_pro();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					break;
				}
				// Every selected proposal of the agent gets pçfl10 set to e and pçnum5 set to
				// u$dtul before upd_sr is called.
				v5prov.pçfl10.movel("e", true);
				v5prov.pçnum5.eval(parms.u$dtul);
				upd_sr();
				counter8.plus(1);
			}
		}
		// Flushes the row still pending after the last proposal.
		if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
			rigs();
		}
	}

	/*
	 * SR-WRFC - Scrittura fatturazioni clienti
	 */
	public void wrfc() {
		// The window ends at u$dtul; its start depends on u$peri.
		xxdfcf.eval(parms.u$dtul);
		// Trova data iniziale secondo la periodicita'
		if (parms.u$peri.eq("M")) {
			// Monthly: the last two digits become 01, so YYYYMMDD turns into YYYYMM01.
			xxdfci.eval(parms.u$dtul);
			xxdfci.move("01");
		} else if (parms.u$peri.eq("T")) {
			// Quarterly: the start comes from the da8 module, called with quantity -2 on xxdfcf.
			// For any other periodicity xxdfci keeps its previous value.
			da8Module.£da8in.eval(xxdfcf);
			da8Module.£da8if.eval("*YYMD");
			da8Module.£da8of.eval("*YYMD");
			da8Module.£da8a1.eval("SM");
			da8Module.£da8a2.eval("FGM");
			da8Module.£da8o2.eval("01");
			da8Module.£da8qy.eval(-2);
			da8Module.£da8();
			xxdfci.eval(da8Module.£da8on);
		}
		kcodi.movel(agen, true);
		kdfat.eval(xxdfci);
		// Agents with agei set read v5provb and the others read v5prov8. Both are positioned at
		// the start date but read by type, parameter and agent only, so the date stop below ends
		// the loop.
		if (agei.eq(" ")) {
			v5prov8.setll(new QBufferedData[] {ktipo, kpara, kcodi, kdfat});
		} else {
			v5provb.setll(new QBufferedData[] {ktipo, kpara, kcodi, kdfat});
		}
		counter9.eval(1);
		while (qRPJ.qRunnable()) {
			if (agei.eq(" ")) {
				v5prov8.reade(new QBufferedData[] {ktipo, kpara, kcodi});
			} else {
				v5provb.reade(new QBufferedData[] {ktipo, kpara, kcodi});
			}
			// Se fine file o oltre data
			if (qRPJ.qEof().b() || v5prov.pçdfat.gt(xxdfcf)) {
				break;
			}
			// A proposal that fails ctrp (50 on) is skipped. The others update the plan through
			// aggpf.
			ctrp();
			if (!qRPJ.qIN.get(50).b()) {
				aggpf();
			}
			counter9.plus(1);
		}
	}

	/*
	 * SR-CTRP - Verifica filtri sulla proposta (50 acceso = scartata)
	 */
	public void ctrp() {
		// Starts as rejected. Each failed test jumps to G9CTP and leaves 50 on; only a proposal
		// that passes every test reaches the line that turns 50 off.
		qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.ON);
		// Range filters on invoice type, date, number and proposal type apply only when u$tipo is
		// not "1". Both bounds are inclusive.
		if (parms.u$tipo.ne("1")) {
			if (v5prov.pçtfat.lt(parms.uitfat) || v5prov.pçtfat.gt(parms.uftfat)) {
				qRPJ.qJump(TAG.G9CTP);
			}
			if (v5prov.pçdfat.lt(parms.uidela) || v5prov.pçdfat.gt(parms.ufdela)) {
				qRPJ.qJump(TAG.G9CTP);
			}
			if (v5prov.pçnfat.lt(parms.uinfat) || v5prov.pçnfat.gt(parms.ufnfat)) {
				qRPJ.qJump(TAG.G9CTP);
			}
			if (v5prov.pçtpro.lt(parms.uitpro) || v5prov.pçtpro.gt(parms.uftpro)) {
				qRPJ.qJump(TAG.G9CTP);
			}
		}
		// The periodicity must match on every run type.
		if (v5prov.pçfl07.ne(parms.u$peri)) {
			qRPJ.qJump(TAG.G9CTP);
		}
		qRPJ.qIN.get(50).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qLabel(TAG.G9CTP);
	}

	/*
	 * SR-PRTRI - Stampa righe dettaglio
	 */
	public void prtri() {
		// Intestazione agente
		if (agen.ne(olagen)) {
			// olagen changes only here, so each agent's heading is printed once, before its first
			// detail.
			olagen.movel(agen, true);
			str198.eval((agen.qTrim().s())+" "+(agenDesc.s()));
			prtsr();
			str198.movel(qRPJ.qAll("="), true);
			prtsr();
		}
		// Se cambia numero o tipo doc.
		if (v5tdoc.tçtdoc.ne(oltdoc) || v5tdoc.tçndoc.ne(olndoc)) {
			// The previous document's totals are printed before the new document line. Nothing is
			// printed while no document has been seen yet.
			if (oltdoc.ne(" ")) {
				prttd();
			}
			oltdoc.movel(v5tdoc.tçtdoc, true);
			olndoc.movel(v5tdoc.tçndoc, true);
			// The customer description on the document line comes from the dec module with type
			// CN.
			decModule.£dectp.eval("CN");
			decModule.£decpa.eval(v5tdoc.tçtcdf);
			decModule.£deccd.eval(v5tdoc.tçcodf);
			decModule.£dec();
			str198.eval(" "+(v5tdoc.tçtdoc.s())+" "+(v5tdoc.tçndoc.s())+" "+(v5tdoc.tçtmod.s())+" "+(xtmod.s())+" "+(v5tdoc.tçtcdf.s())+" "+(v5tdoc.tçcodf.s())+" "+(decModule.£decde.s())+" "+(v5tdoc.tçvalu.s()));
			prtsr();
		}
		// With u$stam "2", each proposal gets a detail line showing its signed amount, with S in
		// each column whose component in £v5rds is nonzero.
		if (parms.u$stam.eq("2")) {
			scstri.clear();
			scstri.sçidoj.eval(v5prov.pçidoj);
			scstri.sçtpro.eval(v5prov.pçtpro);
			scstri.sçdesc.eval(xtpro);
			if (v5prov.pçfl08.eq(" ")) {
				n132.eval(v5prov.pçva08);
			} else {
				n132.eval(v5prov.pçva08.qMult(-1));
			}
			scstri.sçimpo.eval(qRPJ.qEditc(n132, "K"));
			if (v5rModule.£v5rds.£v5rra.ne(0)) {
				scstri.sçn770.eval("S");
			}
			if (v5rModule.£v5rds.£v5rtf.ne(0)) {
				scstri.sçanso.eval("S");
			}
			if (v5rModule.£v5rds.£v5rie.ne(0)) {
				scstri.sçenas.eval("S");
			}
			if (v5rModule.£v5rds.£v5rif.ne(0)) {
				scstri.sçfirr.eval("S");
			}
			if (v5rModule.£v5rds.£v5ris.ne(0)) {
				scstri.sçisc.eval("S");
			}
			scstri.sçtfat.eval(v5prov.pçtfat);
			scstri.sçnfat.eval(v5prov.pçnfat);
			da8Module.£da8in.eval(v5prov.pçdfat);
			// edtdta turns the invoice date into day/month/year text in £da8oa.
			edtdta();
			scstri.sçdfat.eval(da8Module.£da8oa);
			scstri.sçtcdf.eval(v5prov.pçtcdf);
			scstri.sçcodf.eval(v5prov.pçcodf);
			decModule.£dectp.eval("CN");
			decModule.£decpa.eval(v5prov.pçtcdf);
			decModule.£deccd.eval(v5prov.pçcodf);
			decModule.£dec();
			scstri.sçrags.eval(decModule.£decde);
			str198.eval(scstri);
			prtsr();
		}
		// These per-document sums take the components left in £v5rds by the aggpl call just made.
		// prttd prints them and then clears them.
		xxn770.plus(v5rModule.£v5rds.£v5rra);
		xxanso.plus(v5rModule.£v5rds.£v5rtf);
		xxenas.plus(v5rModule.£v5rds.£v5rie);
		xxfirr.plus(v5rModule.£v5rds.£v5rif);
		xxisc.plus(v5rModule.£v5rds.£v5ris);
	}

	/*
	 * SR-PRTTD - Totali per documento
	 */
	public void prttd() {
		// When u$tipo is "1", a document whose printed total is zero gets tçcaus t$v581, and one
		// with a negative total gets t$v582. The invoice date becomes the document date and the
		// invoice number becomes ** plus the document number.
		if (xxtotd.eq(0) && v58ds.t$v581.ne(" ") && parms.u$tipo.eq("1")) {
			// This leaves satdoc and sandoc pointing at the printed document, and later calls to
			// test, rigs and upd_pm see those keys.
			satdoc.movel(oltdoc, true);
			sandoc.movel(olndoc, true);
			v5tdoc0.chain(new QBufferedData[] {satdoc, sandoc}, qRPJ.qIN.get(35));
			v5tdoc.tçcaus.eval(v58ds.t$v581);
			v5tdoc.tçdfat.eval(v5tdoc.tçdtdo);
			v5tdoc.tçnfat.eval("**"+(v5tdoc.tçndoc.s()));
			// Only a header that was found is updated. With 35 on, the changed fields stay in the
			// buffer only.
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5tdoc0.update();
			}
		}
		if (xxtotd.lt(0) && v58ds.t$v582.ne(" ") && parms.u$tipo.eq("1")) {
			satdoc.movel(oltdoc, true);
			sandoc.movel(olndoc, true);
			v5tdoc0.chain(new QBufferedData[] {satdoc, sandoc}, qRPJ.qIN.get(35));
			v5tdoc.tçcaus.eval(v58ds.t$v582);
			v5tdoc.tçdfat.eval(v5tdoc.tçdtdo);
			v5tdoc.tçnfat.eval("**"+(v5tdoc.tçndoc.s()));
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5tdoc0.update();
			}
		}
		// Prints the document total, then the same breakdown as prttf but for this document only.
		dcstri.eval("   "+(txt.get(3).qTrim().s())+" "+(oltdoc.s())+" "+(olndoc.s()));
		n132.eval(xxtotd);
		dcstri.dçvalo.eval(qRPJ.qEditc(n132, "J"));
		dcstri.dçcont.eval(v5tdoc.tçvalu);
		str198.eval(dcstri);
		prtsr();
		// Tot. di controllo
		dcstri.clear();
		dcstri.dçdsog.movel((QBufferedElement) txt.get(5), true);
		n132.eval(xxtotd);
		n132.minus(xxn770);
		n132.minus(xxanso);
		dcstri.dçvalo.eval(qRPJ.qEditc(n132, "J"));
		str198.eval(dcstri);
		prtsr();
		// Imponib. 770
		dcstri.dçdsog.movel((QBufferedElement) txt.get(6), true);
		n132.eval(xxn770);
		dcstri.dçvalo.eval(qRPJ.qEditc(n132, "J"));
		str198.eval(dcstri);
		prtsr();
		// Altre somme non soggette
		dcstri.dçdsog.movel((QBufferedElement) txt.get(7), true);
		n132.eval(xxanso);
		dcstri.dçvalo.eval(qRPJ.qEditc(n132, "J"));
		str198.eval(dcstri);
		prtsr();
		// Importo ENASARCO
		dcstri.dçdsog.movel((QBufferedElement) txt.get(8), true);
		n132.eval(xxenas);
		dcstri.dçvalo.eval(qRPJ.qEditc(n132, "J"));
		str198.eval(dcstri);
		prtsr();
		// Importo FIRR
		dcstri.dçdsog.movel((QBufferedElement) txt.get(9), true);
		n132.eval(xxfirr);
		dcstri.dçvalo.eval(qRPJ.qEditc(n132, "J"));
		str198.eval(dcstri);
		prtsr();
		// Importo ISC
		dcstri.dçdsog.movel((QBufferedElement) txt.get(10), true);
		n132.eval(xxisc);
		dcstri.dçvalo.eval(qRPJ.qEditc(n132, "J"));
		str198.eval(dcstri);
		prtsr();
		// Accumula i totali per valuta
		x.eval(totals.$$valu.qLookup(v5tdoc.tçvalu, 1, tv));
		// A currency not yet among the first tv entries is appended. For example, EUR, USD, EUR
		// gives tv 2, with both EUR documents summed in entry 1.
		if (x.eq(0)) {
			tv.eval(tv.i()+1);
			totals.$$valu.get(tv).eval(v5tdoc.tçvalu);
			x.eval(tv);
		}
		totals.$$totd.get(x).plus(xxtotd);
		totals.$$n770.get(x).plus(xxn770);
		totals.$$anso.get(x).plus(xxanso);
		totals.$$enas.get(x).plus(xxenas);
		totals.$$firr.get(x).plus(xxfirr);
		totals.$$isc.get(x).plus(xxisc);
		// Clearing here starts the next document at zero.
		xxtotd.clear();
		xxn770.clear();
		xxanso.clear();
		xxenas.clear();
		xxfirr.clear();
		xxisc.clear();
	}

	/*
	 * SR-INLQ - Inizializzazione liquidazione agente
	 */
	public void inlq() {
		// HIVAL in every break key makes the agent's first proposal differ from all of them in
		// ctrt.
		qRPJ.qIN.get(40).eval(RPJProgramSupport.Specials.OFF);
		oltpro.movel(RPJProgramSupport.Specials.HIVAL, true);
		otd.movel(RPJProgramSupport.Specials.HIVAL, true);
		olcodi.movel(RPJProgramSupport.Specials.HIVAL, true);
		oltfat.movel(RPJProgramSupport.Specials.HIVAL, true);
		olnfat.movel(RPJProgramSupport.Specials.HIVAL, true);
		oldfat.movel(RPJProgramSupport.Specials.HIVAL, true);
		oltcdf.movel(RPJProgramSupport.Specials.HIVAL, true);
		olcodf.movel(RPJProgramSupport.Specials.HIVAL, true);
		olvalu.movel(RPJProgramSupport.Specials.HIVAL, true);
		xxfl12.movel(RPJProgramSupport.Specials.HIVAL, true);
		xtd.clear();
		impage.clear();
		impcli.clear();
		impfat.clear();
		impdoc.clear();
		sacodi.movel(agen, true);
		kcodi.movel(agen, true);
		// The agent's t$agec and t$agef drive the ifcon lookup. When 35 is off, ccdcl and agcasi
		// are taken from the results; when it is on, both are cleared.
		ifconModule.£$co02.movel(ageds.t$agec, true);
		ifconModule.£$co01.movel(ageds.t$agef, true);
		ifconModule.£ifcon();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			ccdcl.movel(ifconModule.£$co03, true);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			agcasi.movel(brenti.eçcta1, true);
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			ccdcl.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			agcasi.clear();
		}
		ccodi.movel(ageds.t$agef, true);
	}

	/*
	 * SR-CTRT - Controllo rotture e creazione testata
	 */
	public void ctrt() {
		// Decides which grouping level broke. The first test is false only when u$live is "2" and
		// the invoice number, pçfl12 or xtd changed, or the proposal type changed with xtd
		// nonblank. That case is an invoice break: the pending row is flushed and impfat is
		// zeroed.
		if (!v5prov.pçnfat.ne(olnfat) && !v5prov.pçfl12.ne(xxfl12) && !xtd.ne(otd)
				&& (!v5prov.pçtpro.ne(oltpro) || !xtd.ne("")) || !parms.u$live.eq("2")) {
			// With u$live "1", a change of customer code, xtd or pçfl12, or of proposal type with
			// xtd nonblank, closes the customer row.
			if ((v5prov.pçtpro.ne(oltpro) && xtd.ne("") || xtd.ne(otd) || v5prov.pçfl12.ne(xxfl12)
					|| v5prov.pçcodf.ne(olcodf)) && parms.u$live.eq("1")) {
				if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
					rigs();
				}
				// Example for u$live "1": amounts of 30 and 20 for one customer, then 40 for
				// another, give a row of 50 when the second customer arrives. The 40 is flushed
				// later by the next break or by wrlq.
				impcli.eval(0);
			} else if ((agen.ne(olcodi) || v5prov.pçvalu.ne(olvalu) || xtd.ne(otd) || v5prov.pçfl12.ne(xxfl12)
					|| v5prov.pçtpro.ne(oltpro) && xtd.ne("")) && parms.u$live.eq(" ")) {
				// With u$live blank, a change of agent, currency, xtd or pçfl12, or of proposal
				// type with xtd nonblank, closes the agent row.
				if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
					rigs();
				}
				impage.eval(0);
			}
		} else {
			if (qRPJ.qIN.get(40).eq(RPJProgramSupport.Specials.ON)) {
				rigs();
			}
			impfat.eval(0);
		}
		// A new header is needed when the agent, the currency or pçfl12 changes. It is created
		// after the flush above, so the old row goes into the old document.
		if (agen.ne(olcodi) || v5prov.pçvalu.ne(olvalu) || v5prov.pçfl12.ne(xxfl12)) {
			xxvalu.movel(v5prov.pçvalu, true);
			crtt();
		}
		// The keys must be saved last, because rigs, called above, describes the flushed row from
		// the old values.
		olcodi.movel(agen, true);
		oltfat.movel(v5prov.pçtfat, true);
		olnfat.movel(v5prov.pçnfat, true);
		oldfat.movel(v5prov.pçdfat, true);
		oltcdf.movel(v5prov.pçtcdf, true);
		olcodf.movel(v5prov.pçcodf, true);
		olvalu.movel(v5prov.pçvalu, true);
		oltpro.movel(v5prov.pçtpro, true);
		xxfl12.movel(v5prov.pçfl12, true);
		otd.movel(xtd, true);
	}

	/*
	 * SR-CRTT - Creazione testata documento
	 */
	public void crtt() {
		// test first drops the previous header if it never received a row, and it clears satdoc
		// and sandoc.
		test();
		// Calcolo per trovare tipo doc. e modalita'
		ritesModule.£ritst.eval("V5P");
		ritesModule.£ritel.eval(v5prov.pçtpro);
		ritesModule.£rites();
		if (!qRPJ.qIN.get(35).b()) {
			v5pds.eval(ritesModule.£ritli);
		} else {
			v5pds.clear();
		}
		// The lookups are chained: V5P by proposal type, V5D by its type, V5A plus t$v5ds by its
		// modality (whose description becomes xtmod), then B£Y by t$v5ax. Each structure is
		// cleared when its row is not found.
		ritesModule.£ritst.eval("V5D");
		ritesModule.£ritel.eval(v5pds.t$v5pe);
		ritesModule.£rites();
		if (!qRPJ.qIN.get(35).b()) {
			v5dds.eval(ritesModule.£ritli);
		} else {
			v5dds.clear();
		}
		ritesModule.£ritst.eval("V5A"+(v5dds.t$v5ds.s()));
		ritesModule.£ritel.eval(v5pds.t$v5pf);
		ritesModule.£rites();
		if (!qRPJ.qIN.get(35).b()) {
			v5ads.eval(ritesModule.£ritli);
		} else {
			v5ads.clear();
		}
		xtmod.movel(ritesModule.£ritds, true);
		ritesModule.£ritst.eval("B£Y");
		ritesModule.£ritel.eval(v5ads.t$v5ax);
		ritesModule.£rites();
		if (!qRPJ.qIN.get(35).b()) {
			byds.eval(ritesModule.£ritli);
		} else {
			byds.clear();
		}
		// Trova tipo doc. opposto
		if (byds.b£y019.eq("b") && qRPJ.qIN.get(41).b()) {
			// b£y019 b with a negative group (41 on), or n with a non-negative group, switches to
			// the V5P row named by t$v5pt.
			ritesModule.£ritst.eval("V5P");
			ritesModule.£ritel.eval(v5pds.t$v5pt);
			ritesModule.£rites();
			if (!qRPJ.qIN.get(35).b()) {
				v5pds.eval(ritesModule.£ritli);
			} else {
				v5pds.clear();
			}
		} else if (byds.b£y019.eq("n") && !qRPJ.qIN.get(41).b()) {
			ritesModule.£ritst.eval("V5P");
			ritesModule.£ritel.eval(v5pds.t$v5pt);
			ritesModule.£rites();
			if (!qRPJ.qIN.get(35).b()) {
				v5pds.eval(ritesModule.£ritli);
			} else {
				v5pds.clear();
			}
		}
		// impdoc restarts with each header.
		impdoc.clear();
		v5yModule.£v5yfu.movel("CLEAR", true);
		v5yModule.£v5yme.movel("NSPE", true);
		v5yModule.£v5yen.movel(ccodi, true);
		v5yModule.£v5ytd.movel(v5pds.t$v5pe, true);
		// When u$tipo is "1", the number is left blank for the v5y module. Otherwise the header
		// gets ** plus the edited nd, and nr restarts for its rows.
		if (parms.u$tipo.eq("1")) {
			v5yModule.£v5ynd.clear();
		} else {
			nd.eval(nd.i()+1);
			v5yModule.£v5ynd.eval("**"+(qRPJ.qEditc(nd, "X").s()));
			nr.clear();
		}
		v5yModule.£v5ymd.movel(v5pds.t$v5pf, true);
		// A blank t$v5pe falls back to the type and modality of the group's V5P row read in wrlq.
		if (v5pds.t$v5pe.eq(RPJProgramSupport.Specials.BLANKS)) {
			v5yModule.£v5ytd.movel(tipdoc, true);
			v5yModule.£v5ymd.movel(moddoc, true);
		}
		v5yModule.£v5y();
		// All header dates take u$dtul. tçnbol and tçdbol copy the document number and date.
		v5tdoc.tçdtdo.eval(parms.u$dtul);
		v5tdoc.tçdtri.eval(v5tdoc.tçdtdo);
		v5tdoc.tçdtco.eval(v5tdoc.tçdtdo);
		v5tdoc.tçvalu.movel(xxvalu, true);
		v5tdoc.tçtccl.movel(ageds.t$agec, true);
		v5tdoc.tçcdcl.movel(ageds.t$agef, true);
		v5tdoc.tçnbol.movel(v5tdoc.tçndoc, true);
		v5tdoc.tçdbol.eval(v5tdoc.tçdtdo);
		if (v5pds.t$v5pr.ne("")) {
			v5tdoc.tçcasi.movel(v5pds.t$v5pr, true);
		}
		// The new header's keys are kept for rigs, upd_pm and the next test.
		satdoc.movel(v5tdoc.tçtdoc, true);
		sandoc.movel(v5tdoc.tçndoc, true);
		// V5D and V5A are read again, this time for the header's own type and modality, which need
		// not match the rows read above.
		v5dds.clear();
		ritesModule.£ritst.movel("V5D", true);
		ritesModule.£ritel.movel(v5tdoc.tçtdoc, true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5dds.movel(ritesModule.£ritli, true);
		}
		v5ads.clear();
		ritesModule.£ritst.movel("V5A", true);
		ritesModule.£ritst.move(v5dds.t$v5ds);
		ritesModule.£ritel.movel(v5tdoc.tçtmod, true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v5ads.movel(ritesModule.£ritli, true);
		}
		xxfunz.eval("COS");
		xxmeto.eval(v5ads.t$v5ag);
		// V5DO01O receives function COS, method t$v5ag and the header.
		qRPJ.qCall("V5DO01O", new QData[] {xxfunz, xxmeto, v5tdoc});
		// Only a u$tipo "1" run writes the header and calls £fun02 with object type DO and the
		// header's type and number.
		if (parms.u$tipo.eq("1")) {
			v5tdocr.write();
			funModule.£fund1.clear();
			funModule.£funpg.movel("B£FUNG", true);
			funModule.£funfu.movel("ESF", true);
			funModule.£fund1.£funt1.movel("DO");
			funModule.£fund1.£funp1.movel(v5tdoc.tçtdoc);
			funModule.£fund1.£funk1.movel(v5tdoc.tçndoc);
			funModule.£funme.movel(RPJProgramSupport.Specials.BLANKS, true);
			funModule.£fund1.£fun0b.movel(v5ads.t$v5aw);
			funModule.£funme.movel("IMM", true);
			funModule.£fund1.£funp4.movel("M", true);
			funModule.£fun02();
		}
		qRPJ.qLabel(TAG.G9CRTT);
	}

	/*
	 * SR-TEST - Cancella la testata se il documento non ha righe
	 */
	public void test() {
		// Both keys must be set. A header that has at least one row is kept.
		if (satdoc.ne("") && sandoc.ne("")) {
			v5rdoc0.setll(new QBufferedData[] {satdoc, sandoc});
			v5rdoc0.reade(new QBufferedData[] {satdoc, sandoc}, qRPJ.qIN.get(35));
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				v5tdoc0.chain(new QBufferedData[] {satdoc, sandoc}, qRPJ.qIN.get(35));
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					v5tdoc0.delete();
				}
			}
		}
		// The keys are cleared even when nothing was deleted, so calling test again does nothing.
		satdoc.clear();
		sandoc.clear();
	}

	/*
	 * SR-RIGS - Scrittura riga documento
	 */
	public void rigs() {
		// Writes one row for the group that just ended, from the old break keys. v5pds is saved,
		// then replaced by the V5P row of oltpro for the v5z call and for the row's account,
		// rçcasi and rçuten, then restored.
		aaa070.clear();
		savrec.movel(v5pds, true);
		v5pds.clear();
		ritesModule.£ritst.movel("V5P", true);
		ritesModule.£ritel.movel(oltpro, true);
		ritesModule.£rites();
		v5pds.movel(ritesModule.£ritli, true);
		v5zModule.£v5zfu.movel("CLEAR");
		v5zModule.£v5zme.movel(RPJProgramSupport.Specials.BLANKS);
		v5zModule.£v5ztd.movel(satdoc, true);
		v5zModule.£v5znd.movel(sandoc, true);
		v5zModule.£v5ztr.movel(v5pds.t$v5pl, true);
		v5zModule.£v5z();
		// Row numbers are set here only when u$tipo is blank.
		if (parms.u$tipo.eq(" ")) {
			nr.eval(nr.i()+1);
			v5rdoc.rçnrig.eval(nr);
		}
		if (xpcont.ne("")) {
			v5rdoc.rçcont.movel(xpcont, true);
		}
		if (v5pds.t$v5pr.ne("")) {
			v5rdoc.rçcasi.movel(v5pds.t$v5pr, true);
		} else {
			v5rdoc.rçcasi.movel(agcasi, true);
		}
		if (v5pds.t$v5pk.ne("")) {
			v5rdoc.rçuten.movel(oltpro, true);
		} else {
			v5rdoc.rçuten.clear();
		}
		v5pds.movel(savrec, true);
		// There are four kinds of row. finp's advance rows come first, when xxanti is set.
		// Otherwise u$live picks an agent row (blank), a customer row ("1") or an invoice row
		// ("2"), and the matching accumulator becomes rçval1.
		if (xxanti.ne(" ")) {
			// Riga anticipi
			v5rdoc.rçtpog.movel("**", true);
			v5rdoc.rçcdog.movel("**", true);
			decModule.£dectp.movel("TA", true);
			decModule.£decpa.movel("*CNVP", true);
			// The description code is K (xxanti "2") or C, then u$peri, then characters 5 and 6 of
			// u$dtul. For example, "2", M and month 06 give KM06. If the lookup fails, the code
			// itself is shown.
			aaa008.movel(parms.u$dtul, true);
			aaa002.eval(aaa008.qSubst(5, 2));
			if (xxanti.eq("2")) {
				a1.eval("K");
			} else {
				a1.eval("C");
			}
			decModule.£deccd.eval((a1.s())+(parms.u$peri.s())+(aaa002.s()));
			decModule.£dec();
			v5rdoc.rçdsog.movel(decModule.£decde, true);
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçdsog.movel(decModule.£deccd, true);
			}
			v5rdoc.rçval1.eval(impant);
		} else if (parms.u$live.eq(" ")) {
			savrec.movel(v5pds, true);
			v5pds.clear();
			ritesModule.£ritst.movel("V5P", true);
			ritesModule.£ritel.movel(oltpro, true);
			ritesModule.£rites();
			v5pds.movel(ritesModule.£ritli, true);
			// With t$v5pk "1", the text is the V5P description followed by the da8 results for
			// u$dtul. Otherwise it is the TA text for L or A (pçfl12 blank or not) plus period and
			// month, followed by the year. When the lookup fails it becomes dots.
			if (v5pds.t$v5pk.eq("1")) {
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					v5rdoc.rçdsog.movel(ritesModule.£ritds, true);
				}
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					v5rdoc.rçdsog.movel(ritesModule.£ritel, true);
				}
				da8Module.£da8ia.movel("", true);
				da8Module.£da8in.eval(parms.u$dtul);
				da8Module.£da8cd.movel("", true);
				da8Module.£da8if.movel("*YYMD", true);
				da8Module.£da8of.movel("*YYMD", true);
				da8Module.£da8sp.movel("", true);
				da8Module.£da8a1.movel("CTE", true);
				da8Module.£da8a2.movel("R  ", true);
				da8Module.£da8();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					v5rdoc.rçdsog.movel(ritesModule.£ritds, true);
				}
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					aaa070.eval((v5rdoc.rçdsog.qTrimr().s())+" "+(da8Module.£da8dm.qTrimr().s())+" "+(qRPJ.qEditc(da8Module.£da8an, "X").qTrimr().s()));
				}
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					aaa070.movel("........", true);
				}
			} else {
				decModule.£dectp.movel("TA", true);
				decModule.£decpa.movel("*CNVP", true);
				aaa008.movel(parms.u$dtul, true);
				aaa002.eval(aaa008.qSubst(5, 2));
				aaa004.eval(aaa008.qSubst(1, 4));
				if (xxfl12.eq(" ")) {
					decModule.£deccd.eval("L"+(parms.u$peri.s())+(aaa002.s()));
				} else {
					decModule.£deccd.eval("A"+(parms.u$peri.s())+(aaa002.s()));
				}
				decModule.£dec();
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
					aaa070.cat(decModule.£decde, aaa004, 1, true);
				}
				if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
					aaa070.movel("........", true);
				}
			}
			v5rdoc.rçtpog.movel("**", true);
			v5rdoc.rçcdog.movel("**", true);
			v5pds.movel(savrec, true);
			v5rdoc.rçval1.eval(impage);
		} else if (parms.u$live.eq("1")) {
			// Riga per cliente
			v5rdoc.rçcdog.movel(olcodf, true);
			// The customer description comes from ifcon, or is the customer code itself when the
			// lookup fails.
			ifconModule.£$co02.movel(oltcdf, true);
			ifconModule.£$co01.movel(olcodf, true);
			ifconModule.£ifcon();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5rdoc.rçdsog.movel(ifconModule.£$co03, true);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				v5rdoc.rçdsog.movel(olcodf, true);
			}
			v5rdoc.rçval1.eval(impcli);
		} else if (parms.u$live.eq("2")) {
			// Riga per fattura
			v5rdoc.rçcdog.movel(olnfat, true);
			// The invoice description comes from ift, using oltfat from its third character on.
			// When nothing is found, aaa070 is built from the ctr texts, the first six characters
			// of pçnfat, the invoice date as day/month/year, and the customer code.
			iftModule.£ifttf.eval(oltfat.qSubst(3));
			iftModule.£iftnf.movel(olnfat, true);
			iftModule.£ift();
			if (!qRPJ.qIN.get(35).b()) {
				v5rdoc.rçdsog.movel(iftModule.£iftde, true);
			} else {
				da8Module.£da8in.eval(oldfat);
				da8Module.£da8if.eval("*YYMD");
				da8Module.£da8of.eval("*DMY");
				da8Module.£da8sp.eval("/");
				da8Module.£da8a1.eval("CTE");
				da8Module.£da8();
				aaa070.eval((ctr.get(1).qTrim().s())+" "+(v5prov.pçnfat.qSubst(1, 6).s())+" "+(ctr.get(1).qTrim().s())+" "+(da8Module.£da8oa.qTrim().s())+" "+(ctr.get(2).qTrim().s())+" "+(olcodf.s()));
			}
			v5rdoc.rçval1.eval(impfat);
			v5rdoc.rçdtcr.eval(oldfat);
			v5rdoc.rçdtcc.eval(oldfat);
		}
		// After the g54 call, the row dates take the header's document date.
		g54Module.£g54();
		v5rdoc.rçdtcr.eval(v5tdoc.tçdtdo);
		v5rdoc.rçdtcc.eval(v5tdoc.tçdtdo);
		// rçfl06 values 1 to 5 pick which quantity fields are set to 1; any other value sets none.
		if (v5rdoc.rçfl06.eq("1")) {
			v5rdoc.rçqt01.eval(1);
			v5rdoc.rçq01v.eval(1);
		} else if (v5rdoc.rçfl06.eq("2")) {
			v5rdoc.rçqt02.eval(1);
			v5rdoc.rçq02v.eval(1);
		} else if (v5rdoc.rçfl06.eq("3")) {
			v5rdoc.rçqt03.eval(1);
			v5rdoc.rçq03v.eval(1);
		} else if (v5rdoc.rçfl06.eq("4")) {
			v5rdoc.rçqt04.eval(1);
			v5rdoc.rçq05v.eval(1);
		} else if (v5rdoc.rçfl06.eq("5")) {
			v5rdoc.rçqt05.eval(1);
			v5rdoc.rçq05v.eval(1);
		}
		n2.eval(0);
		// A description longer than 35 characters goes on into rçdso2. For example, a 50-character
		// text gives characters 1-35 in rçdsog and characters 36-50 (15 characters, left-trimmed)
		// in rçdso2. When aaa070 holds a text, it replaces any rçdsog set earlier in this method.
		n2.eval(aaa070.qTrim().qLen());
		if (n2.gt(0)) {
			v5rdoc.rçdsog.eval(aaa070.qSubst(1, 35));
		}
		// Oltre 35 caratteri la descrizione prosegue in appendice
		if (n2.gt(35)) {
			v5rdoc.rçdso2.eval(aaa070.qSubst(36, n2.i()-35).qTriml());
		} else {
			v5rdoc.rçdso2.eval("");
		}
		// Rows with a zero value are neither written nor printed. A u$tipo "1" run with 99 on
		// writes the row and calls £fun02 with DR and the document key, with the row number added
		// at its right end.
		if (v5rdoc.rçval1.ne(0)) {
			if (parms.u$tipo.eq("1") && qRPJ.qIN.get(99).b()) {
				v5rdocr.write();
				funModule.£fund1.clear();
				funModule.£funpg.movel("B£FUNG", true);
				funModule.£funfu.movel("ESF", true);
				funModule.£fund1.£funt1.movel("DR", true);
				funModule.£fund1.£funp1.movel(v5rdoc.rçtdoc, true);
				funModule.£fund1.£funk1.movel(v5rdoc.rçndoc, true);
				aaa005.movel(v5rdoc.rçnrig, true);
				funModule.£fund1.£funk1.move(aaa005);
				funModule.£funme.movel(RPJProgramSupport.Specials.BLANKS, true);
				funModule.£funme.movel("IMM", true);
				funModule.£fund1.£funp4.movel("M", true);
				funModule.£fun02();
			}
			if (parms.u$docu.ne("")) {
				prtdr();
			}
		}
		qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.OFF);
		qRPJ.qLabel(TAG.G9RIGS);
	}

	/*
	 * SR-PRTDR - Stampa riga documento
	 */
	public void prtdr() {
		// Prints one document row and adds its value to xxtotd. The account and rçcasi
		// descriptions come from TA tables suffixed with the company code ££b£2a.
		dcstri.clear();
		if (parms.u$stam.eq("2")) {
			dcstri.dç00.move("> ", true);
		}
		dcstri.dçnrig.eval(qRPJ.qEditc(v5rdoc.rçnrig, "X"));
		dcstri.dçtrig.eval(v5rdoc.rçtrig);
		dcstri.dçdsog.eval(v5rdoc.rçdsog);
		n132.eval(v5rdoc.rçval1);
		dcstri.dçvalo.eval(qRPJ.qEditc(n132, "K"));
		dcstri.dçcont.eval(v5rdoc.rçcont);
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("C5B"+(bModule.b£2$ds.££b£2a.s()));
		decModule.£deccd.eval(v5rdoc.rçcont);
		decModule.£dec();
		dcstri.dçdesc.eval(decModule.£decde);
		dcstri.dçcasi.eval(v5rdoc.rçcasi);
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("IVA"+(bModule.b£2$ds.££b£2a.s()));
		decModule.£deccd.eval(v5rdoc.rçcasi);
		decModule.£dec();
		dcstri.dçdasi.eval(decModule.£decde);
		str198.eval(dcstri);
		prtsr();
		xxtotd.plus(v5rdoc.rçval1);
	}

	/*
	 * SR-INZP - Inizializzazione piano provvigioni
	 */
	public void inzp() {
		// Opens the agent's plan with PLA/INZA for u$dtul and u$peri. pp "1" is passed only when
		// u$tipo is blank, as in aggpl, aggpf and finp.
		v5rModule.£v5rds.clear();
		v5rModule.£v5rfu.movel("PLA", true);
		v5rModule.£v5rme.movel("INZA", true);
		v5rModule.£v5rds.£v5rdt.eval(parms.u$dtul);
		v5rModule.£v5rds.£v5rpr.movel(parms.u$peri, true);
		v5rModule.£v5rco.movel(agen, true);
		if (parms.u$tipo.eq(" ")) {
			v5rModule.£v5rds.£v5rpp.movel("1", true);
		}
		v5rModule.£v5r();
	}

	/*
	 * SR-AGGPL - Aggiornamento piano da liquidazione
	 */
	public void aggpl() {
		// Sends one proposal to the plan with PLA/AGG. With 99 off the document reference is **;
		// otherwise it is the open header's type and number.
		v5rModule.£v5rds.clear();
		v5rModule.£v5rfu.movel("PLA", true);
		v5rModule.£v5rme.movel("AGG", true);
		v5rModule.£v5rco.movel(agen, true);
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.OFF)) {
			v5rModule.£v5rds.£v5rtd.movel("**", true);
		}
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.OFF)) {
			v5rModule.£v5rds.£v5rnd.movel("**", true);
		}
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON)) {
			v5rModule.£v5rds.£v5rtd.movel(v5tdoc.tçtdoc, true);
		}
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON)) {
			v5rModule.£v5rds.£v5rnd.movel(v5tdoc.tçndoc, true);
		}
		v5rModule.£v5rds.£v5rvl.movel(v5prov.pçvalu, true);
		v5rModule.£v5rds.£v5rdt.eval(parms.u$dtul);
		v5rModule.£v5rds.£v5rpr.movel(parms.u$peri, true);
		v5rModule.£v5rds.£v5rfa.movel(v5prov.pçfl12, true);
		// £v5rto is pçva08, negated when pçfl08 is nonblank. For example, 120 with pçfl08 set
		// gives -120.
		v5rModule.£v5rto.eval(v5prov.pçva08);
		if (v5prov.pçfl08.ne(" ")) {
			v5rModule.£v5rto.mult(-1);
		}
		// t$v5ps "1" puts the amount in £v5rra and "2" puts it in £v5rtf; any other value puts it
		// in neither.
		if (v5pds.t$v5ps.eq("1")) {
			v5rModule.£v5rds.£v5rra.eval(v5rModule.£v5rto);
		} else if (v5pds.t$v5ps.eq("2")) {
			v5rModule.£v5rds.£v5rtf.eval(v5rModule.£v5rto);
		}
		// The three bases come from this amount only under this condition, and aggpf uses the
		// exact opposite condition, so each proposal's bases come from one place only. A nonblank
		// t$v5pm, t$v5pn or t$v5po leaves its base at zero.
		if (v5prov.pçfl01.eq("F") || v58ds.t$v58d.eq("") || v58ds.t$v58x.ne("")) {
			v5rModule.£v5rds.£v5rie.clear();
			if (v5pds.t$v5pm.eq(" ")) {
				v5rModule.£v5rds.£v5rie.eval(v5rModule.£v5rto);
			}
			v5rModule.£v5rds.£v5rif.clear();
			if (v5pds.t$v5pn.eq(" ")) {
				v5rModule.£v5rds.£v5rif.eval(v5rModule.£v5rto);
			}
			v5rModule.£v5rds.£v5ris.clear();
			if (v5pds.t$v5po.eq(" ")) {
				v5rModule.£v5rds.£v5ris.eval(v5rModule.£v5rto);
			}
		}
		// cala adds the usable advance for proposals with a blank pçfl12, when either the agent or
		// the V58 settings have their j field set.
		if (v5prov.pçfl12.eq("") && (ageds.t$agej.ne(" ") || v58ds.t$v58j.ne(" "))) {
			cala();
		}
		if (parms.u$tipo.eq(" ")) {
			v5rModule.£v5rds.£v5rpp.movel("1", true);
		}
		v5rModule.£v5r();
	}

	/*
	 * SR-AGGPF - Aggiornamento piano da fatturazione
	 */
	public void aggpf() {
		// Same PLA/AGG call as aggpl, but fed from invoicing: the signed pçva03 goes to £v5rfc and
		// £v5rto stays cleared.
		v5rModule.£v5rds.clear();
		v5rModule.£v5rto.clear();
		v5rModule.£v5rfu.movel("PLA", true);
		v5rModule.£v5rme.movel("AGG", true);
		v5rModule.£v5rco.movel(agen, true);
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.OFF)) {
			v5rModule.£v5rds.£v5rtd.movel("**", true);
		}
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.OFF)) {
			v5rModule.£v5rds.£v5rnd.movel("**", true);
		}
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON)) {
			v5rModule.£v5rds.£v5rtd.movel(v5tdoc.tçtdoc, true);
		}
		if (qRPJ.qIN.get(99).eq(RPJProgramSupport.Specials.ON)) {
			v5rModule.£v5rds.£v5rnd.movel(v5tdoc.tçndoc, true);
		}
		v5rModule.£v5rds.£v5rvl.movel(v5prov.pçvalu, true);
		v5rModule.£v5rds.£v5rdt.eval(parms.u$dtul);
		v5rModule.£v5rds.£v5rpr.movel(parms.u$peri, true);
		v5rModule.£v5rds.£v5rfa.movel(v5prov.pçfl12, true);
		if (v5prov.pçfl08.eq(" ")) {
			v5rModule.£v5rds.£v5rfc.eval(v5prov.pçva03);
		} else {
			v5rModule.£v5rds.£v5rfc.eval(v5prov.pçva03.qMult(-1));
		}
		// letv5p loads v5pds for the proposal's type before its t$v5pm, t$v5pn and t$v5po flags
		// are tested.
		letv5p();
		if (v5prov.pçfl01.ne("F") && v58ds.t$v58d.ne("") && v58ds.t$v58x.eq("")) {
			v5rModule.£v5rds.£v5rie.clear();
			if (v5pds.t$v5pm.eq(" ")) {
				v5rModule.£v5rds.£v5rie.eval(v5rModule.£v5rds.£v5rfc);
			}
			v5rModule.£v5rds.£v5rif.clear();
			if (v5pds.t$v5pn.eq(" ")) {
				v5rModule.£v5rds.£v5rif.eval(v5rModule.£v5rds.£v5rfc);
			}
			v5rModule.£v5rds.£v5ris.clear();
			if (v5pds.t$v5po.eq(" ")) {
				v5rModule.£v5rds.£v5ris.eval(v5rModule.£v5rds.£v5rfc);
			}
		}
		if (parms.u$tipo.eq(" ")) {
			v5rModule.£v5rds.£v5rpp.movel("1", true);
		}
		v5rModule.£v5r();
	}

	/*
	 * SR-CALA - Calcolo anticipi utilizzabili per la proposta
	 */
	public void cala() {
		// Only proposals with a blank pçfl08 are considered.
		if (v5prov.pçfl08.ne("")) {
			return;
		}
		// Tot. anticipo utilizzabile
		xaanti.clear();
		// Reads every proposal with the same agent, currency, customer, invoice date and invoice
		// number, through v5prov5 or v5prov9.
		ktipo.movel(v5prov.pçtipo, true);
		kpara.movel(v5prov.pçpara, true);
		kcodi.movel(agen, true);
		kvalu.movel(v5prov.pçvalu, true);
		kcodf.movel(v5prov.pçcodf, true);
		kdfat.movel(v5prov.pçdfat, true);
		knfat.movel(v5prov.pçnfat, true);
		if (agei.eq(" ")) {
			v5prov5.setll(new QBufferedData[] {ktipo, kpara, kcodi, kvalu, kcodf, kdfat, knfat});
		} else {
			v5prov9.setll(new QBufferedData[] {ktipo, kpara, kcodi, kvalu, kcodf, kdfat, knfat});
		}
		counter10.eval(1);
		while (qRPJ.qRunnable()) {
			if (agei.eq(" ")) {
				v5prov5.reade(new QBufferedData[] {ktipo, kpara, kcodi, kvalu, kcodf, kdfat, knfat},
						qRPJ.qIN.get(50));
			} else {
				v5prov9.reade(new QBufferedData[] {ktipo, kpara, kcodi, kvalu, kcodf, kdfat, knfat},
						qRPJ.qIN.get(50));
			}
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			// Rows with pçfl12 "1", "3" or "4" are ignored. For each other row, pçva06 is reduced
			// by pçva08 when pçfl10 is b and negated when pçfl08 is set. It is then subtracted
			// from xaanti when pçfl12 is blank and added otherwise.
			if (!v5pro5.pçfl12.eq("1") && !v5pro5.pçfl12.eq("3") && !v5pro5.pçfl12.eq("4")) {
				// Se utilizzato diminuisco
				if (v5pro5.pçfl10.eq("b")) {
					v5pro5.pçva06.eval(v5pro5.pçva06.qMinus(v5pro5.pçva08));
				}
				if (v5pro5.pçfl08.ne("")) {
					v5pro5.pçva06.mult(-1);
				}
				if (v5pro5.pçfl12.eq("")) {
					xaanti.minus(v5pro5.pçva06);
				} else {
					xaanti.plus(v5pro5.pçva06);
				}
			}
			counter10.plus(1);
		}
		// When both the advance and the proposal are positive, proposals of the same invoice with
		// a blank pçfl12, read before the current one, use up part of it: positive ones lower
		// xaanti and negative ones raise it.
		if (!xaanti.le(0) && !v5prov.pçva08.le(0)) {
			x5prov.movel(v5prov, true);
			// This rescan goes through re_pro, so ctrp filters it, and it moves the cursor of the
			// file that wrlq's loop is still reading. The chain below puts the cursor back on the
			// proposal under analysis.
			sl_pro();
			counter11.eval(1);
			while (qRPJ.qRunnable()) {
				re_pro();
				if (qRPJ.qIN.get(35).b() || v5prov.pçidoj.eq(x5prov.pçidoj)) {
					break;
				}
				if (!v5prov.pçfl12.ne("") && !v5prov.pçvalu.ne(x5prov.pçvalu) && !v5prov.pçcodf.ne(x5prov.pçcodf)
						&& !v5prov.pçdfat.ne(x5prov.pçdfat) && !v5prov.pçnfat.ne(x5prov.pçnfat)) {
					if (v5prov.pçfl08.ne("")) {
						xaanti.plus(v5prov.pçva08);
					} else {
						xaanti.minus(v5prov.pçva08);
					}
				}
				counter11.plus(1);
			}
			// Riposizionamento sulla proposta analizzata
			ktipo.movel(x5prov.pçtipo, true);
			kpara.movel(x5prov.pçpara, true);
			kcodi.movel(agen, true);
			ktfat.movel(x5prov.pçtfat, true);
			kvalu.movel(x5prov.pçvalu, true);
			ktpro.movel(x5prov.pçtpro, true);
			kcodf.movel(x5prov.pçcodf, true);
			knfat.movel(x5prov.pçnfat, true);
			kperp.movel(x5prov.pçperp, true);
			kidoj.movel(x5prov.pçidoj, true);
			if (agei.eq(" ")) {
				v5provr.chain(new QBufferedData[] {ktipo, kpara, kcodi, ktfat, kvalu, ktpro, kcodf, knfat, kperp, kidoj});
			} else {
				v5prova.chain(new QBufferedData[] {ktipo, kpara, kcodi, ktfat, kvalu, ktpro, kcodf, knfat, kperp, kidoj});
			}
			// Example: an advance of 300, an earlier proposal of 120 and a current proposal of 250
			// leave xaanti at 180, so £v5ran gets 180, the smaller of the two.
			if (xaanti.gt(0) && v5prov.pçva08.gt(0)) {
				// Prende il minimo tra anticipo e proposta
				if (xaanti.gt(v5prov.pçva08)) {
					v5rModule.£v5rds.£v5ran.eval(v5prov.pçva08);
				} else {
					v5rModule.£v5rds.£v5ran.eval(xaanti);
				}
			}
			return;
		}
	}

	/*
	 * SR-FINP - Fine piano provvigioni agente
	 */
	public void finp() {
		// Closes the agent's plan with PLA/FINA. The advance rows below are written only with 99
		// on, into the header currently held in satdoc and sandoc.
		v5rModule.£v5rds.clear();
		v5rModule.£v5rfu.movel("PLA", true);
		v5rModule.£v5rme.movel("FINA", true);
		v5rModule.£v5rds.£v5rdt.eval(parms.u$dtul);
		v5rModule.£v5rds.£v5rpr.movel(parms.u$peri, true);
		v5rModule.£v5rco.movel(agen, true);
		v5rModule.£v5rds.£v5rsp.movel("1", true);
		if (parms.u$tipo.eq(" ")) {
			v5rModule.£v5rds.£v5rpp.movel("1", true);
		}
		v5rModule.£v5r();
		if (!qRPJ.qIN.get(99).b()) {
			return;
		}
		// A nonzero £v5ria gives an advance row with its value negated.
		if (v5rModule.£v5rds.£v5ria.ne(0)) {
			xxanti.movel("1", true);
			impant.eval(v5rModule.£v5rds.£v5ria.qMult(-1));
			rigs();
			// xxanti is cleared after each advance row, so later rigs calls build normal rows.
			xxanti.clear();
		}
		// A positive £v5rmg gives a row of minus the smaller of £v5rto and £v5rmg. With £v5rto 500
		// and £v5rmg 200 the row is -200; with £v5rto 150 it is -150.
		if (v5rModule.£v5rds.£v5rmg.gt(0)) {
			xxanti.movel("2", true);
			if (v5rModule.£v5rto.gt(v5rModule.£v5rds.£v5rmg)) {
				impant.eval(v5rModule.£v5rds.£v5rmg.qMult(-1));
			} else {
				impant.eval(v5rModule.£v5rto.qMult(-1));
			}
			rigs();
			xxanti.clear();
		}
	}

	/*
	 * SR-TOTP - Totale piano provvigioni
	 */
	public void totp() {
		// Plan total with PLA/TOT, called once per run after every agent.
		v5rModule.£v5rds.clear();
		v5rModule.£v5rfu.movel("PLA", true);
		v5rModule.£v5rme.movel("TOT", true);
		v5rModule.£v5rds.£v5rsp.movel("1", true);
		v5rModule.£v5r();
	}

	/*
	 * SR-UPD-SR - Aggiornamento record liquidazione
	 */
	public void upd_sr() {
		// Calls the v6b module with function UPD and the proposal's pçidoj in £funk1.
		v6bModule.£v6bfu.movel("UPD", true);
		v6bModule.£v6bme.clear();
		funModule.£fund1.clear();
		funModule.£fund1.£funk1.movel(v5prov.pçidoj, true);
		v6bModule.£v6b();
	}

	/*
	 * SR-VERDT - Verifica validita' della data (90 acceso = non valida)
	 */
	public void verdt() {
		// The date is invalid (90 on) when xxdata differs from u$dtul. It is also invalid when a
		// proposal of this periodicity, with an invoice date up to xxdata, already has pçdtel
		// equal to xxdata. The scan starts at the top of v5provr and stops at the first match.
		if (xxdata.ne(parms.u$dtul)) {
			qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON);
			return;
		}
		v5provr.setll(RPJProgramSupport.Specials.LOVAL);
		counter12.eval(1);
		while (qRPJ.qRunnable()) {
			((QKSDataSet) v5provr).read(qRPJ.qIN.get(50));
			if (qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			if (!v5prov.pçfl07.ne(parms.u$peri) && v5prov.pçdfat.le(xxdata) && v5prov.pçdtel.eq(xxdata)) {
				qRPJ.qIN.get(90).eval(RPJProgramSupport.Specials.ON);
				break;
			}
			counter12.plus(1);
		}
	}

	/*
	 * SR-SL-PRO - Posizionamento sulle proposte dell'agente
	 */
	public void sl_pro() {
		// Positions before the first proposal of kcodi, so that re_pro reads that agent's
		// proposals.
		if (agei.eq(" ")) {
			v5provr.setll(new QBufferedData[] {ktipo, kpara, kcodi});
		} else {
			v5prova.setll(new QBufferedData[] {ktipo, kpara, kcodi});
		}
	}

	/*
	 * SR-RE-PRO - Lettura della prossima proposta valida (35 acceso = fine)
	 */
	public void re_pro() {
		// Reads on until a proposal passes ctrp. At end of file, 35 stays on for the caller. On
		// success it is set off, so callers can test 35 alone.
		counter14.eval(1);
		while (qRPJ.qRunnable()) {
			if (agei.eq(" ")) {
				((QKSDataSet) v5provr).reade(new QBufferedData[] {ktipo, kpara, kcodi}, qRPJ.qIN.get(35));
			} else {
				((QKSDataSet) v5prova).reade(new QBufferedData[] {ktipo, kpara, kcodi}, qRPJ.qIN.get(35));
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				return;
			}
			ctrp();
			if (!qRPJ.qIN.get(50).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			counter14.plus(1);
		}
		qRPJ.qIN.get(35).eval(RPJProgramSupport.Specials.OFF);
	}

	/*
	 * SR-UPD-PM - Aggiorna i riferimenti documento sui movimenti della proposta
	 */
	public void upd_pm() {
		// Every movement of the proposal gets the current satdoc and sandoc.
		kprov.movel(v5prov.pçidoj, true);
		v5promr.setll(new QBufferedData[] {kprov});
		counter13.eval(1);
		while (qRPJ.qRunnable()) {
			((QKSDataSet) v5promr).reade(new QBufferedData[] {kprov}, qRPJ.qIN.get(51));
			if (qRPJ.qIN.get(51).eq(RPJProgramSupport.Specials.ON)) {
				break;
			}
			v5promr.get().pmtdoc.movel(satdoc, true);
			v5promr.get().pmndoc.movel(sandoc, true);
			v5promr.update();
			counter13.plus(1);
		}
	}

	/*
	 * SR-LETV5P - Lettura tipo provvigione (con cache sull'ultimo letto)
	 */
	public void letv5p() {
		// The V5P row is read only when the type differs from the cached one. v5pds is still
		// restored from v5pcds on every call, because other routines overwrite it between calls.
		if (v5prov.pçtpro.ne(oxtpro)) {
			v5pds.clear();
			ritesModule.£ritst.movel("V5P", true);
			ritesModule.£ritel.movel(v5prov.pçtpro, true);
			ritesModule.£rites();
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
				v5pds.movel(ritesModule.£ritli, true);
			}
			if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
				v5pds.clear();
			}
			v5pcds.movel(v5pds, true);
			xtpro.movel(ritesModule.£ritds, true);
			oxtpro.movel(v5prov.pçtpro, true);
		}
		v5pds.movel(v5pcds, true);
		// The counterpart is t$v5pq, or t$v5pu when t$v5pu is set and the invoice is dated before
		// xxdtie.
		xpcont.movel(v5pds.t$v5pq, true);
		if (v5prov.pçdfat.lt(xxdtie) && v5pds.t$v5pu.ne("")) {
			xpcont.movel(v5pds.t$v5pu, true);
		}
	}

	/*
	 * SR-EDTDTA - Editazione data
	 */
	public void edtdta() {
		// The caller sets £da8in first and reads the result from £da8oa.
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*DMY");
		da8Module.£da8a1.eval("CTE");
		da8Module.£da8sp.eval("/");
		da8Module.£da8();
	}

	/*
	 * SR-PRTSR - Stampa riga (con testata se overflow)
	 */
	public void prtsr() {
		// Nothing is printed when u$stam is blank. On overflow the TESTA heading is printed first;
		// £inizi turns overflow on so that the first line gets a heading.
		if (parms.u$stam.eq("")) {
			return;
		}
		if (qPRT.qINOA.eq(RPJProgramSupport.Specials.ON)) {
			qRPJ.qExcept("TESTA");
			qPRT.qINOA.eval(RPJProgramSupport.Specials.OFF);
		}
		qRPJ.qExcept("RIGA");
	}

	/*
	 * SR-OVR - Override file
	 */
	public void £ovr() {
		// When one file name is blank it takes the other's value, and a blank library becomes
		// *LIBL.
		if (ovrfo.eq(RPJProgramSupport.Specials.BLANKS) && ovrfn.ne(RPJProgramSupport.Specials.BLANKS)) {
			ovrfo.eval(ovrfn);
		}
		if (ovrfn.eq(RPJProgramSupport.Specials.BLANKS) && ovrfo.ne(RPJProgramSupport.Specials.BLANKS)) {
			ovrfn.eval(ovrfo);
		}
		if (ovrli.eq(RPJProgramSupport.Specials.BLANKS)) {
			ovrli.eval("*LIBL");
		}
		ovrcmd.clear();
		// For example, ovrfn F1 with every other input blank builds OVRDBF FILE(F1)
		// TOFILE(*LIBL/F1) SECURE(*NO) OVRSCOPE(*CALLLVL).
		ovrcmd.eval("OVRDBF FILE("+(ovrfn.qTrim().s())+") TOFILE("+(ovrli.qTrim().s())+"/"+(ovrfo.qTrim().s())+")");
		if (ovrmb.ne(RPJProgramSupport.Specials.BLANKS)) {
			ovrcmd.eval((ovrcmd.qTrim().s())+" MBR("+(ovrmb.qTrim().s())+")");
		}
		if (ovrsc.eq("S")) {
			ovrcmd.eval((ovrcmd.qTrim().s())+" SECURE(*YES)");
		} else {
			ovrcmd.eval((ovrcmd.qTrim().s())+" SECURE(*NO)");
		}
		if (ovrsh.eq("S")) {
			ovrcmd.eval((ovrcmd.qTrim().s())+" SHARE(*YES)");
		} else if (ovrsh.eq("N")) {
			ovrcmd.eval((ovrcmd.qTrim().s())+" SHARE(*NO)");
		}
		if (ovrlc.eq("N")) {
			ovrcmd.eval((ovrcmd.qTrim().s())+" LVLCHK(*NO)");
		}
		// AGD and JOB choose their own scope, and CLV or blank gives *CALLLVL. Any other value
		// adds no scope at all.
		if (!ovros.eq("CLV") && !ovros.eq(RPJProgramSupport.Specials.BLANKS)) {
			if (ovros.eq("AGD")) {
				ovrcmd.eval((ovrcmd.qTrim().s())+" OVRSCOPE(*ACTGRPDFN)");
			} else if (ovros.eq("JOB")) {
				ovrcmd.eval((ovrcmd.qTrim().s())+" OVRSCOPE(*JOB)");
			}
		} else {
			ovrcmd.eval((ovrcmd.qTrim().s())+" OVRSCOPE(*CALLLVL)");
		}
		nnn155.eval(500);
		// Runs the command through the program named in £excmd, with length 500. All inputs are
		// then cleared so the next override starts from blanks.
		qRPJ.qCall(muModule.£excmd.s(), new QData[] {ovrcmd, nnn155});
		ovrfn.clear();
		ovrfo.clear();
		ovrmb.clear();
		ovrli.clear();
		ovrsc.clear();
		ovrlc.clear();
		ovrsh.clear();
		ovros.clear();
	}

	/*
	 * SR-INIZI - Inizializzazione
	 */
	public void £inizi() {
		// The text arrays are translated only when ££b£2i is set.
		if (bModule.b£2$ds.££b£2i.ne(RPJProgramSupport.Specials.BLANK)) {
			£iniztr();
		}
		dmsrl.movel("V2R1", true);
		dmspt.movel(RPJProgramSupport.Specials.BLANKS, true);
		aaa200.eval("OVRPRTF FILE(PRT198) USRDTA("+(txt.get(11).qTrim().s())+") "+"OVRSCOPE(*CALLLVL) ");
		nnn155.eval(200);
		// QCMDEXC runs the print override, passing the command and its length 200, before prt198
		// is opened.
		qRPJ.qCall("QCMDEXC", new QData[] {aaa200, nnn155});
		prt198.open();
		qPRT.qINOA.eval(RPJProgramSupport.Specials.ON);
		// Fixed leading keys used for every proposal read.
		ktipo.movel("TA", true);
		kpara.movel("AGE", true);
		klive.movel("2", true);
		satdoc.movel(RPJProgramSupport.Specials.BLANKS);
		sandoc.movel(RPJProgramSupport.Specials.BLANKS);
		olcodi.movel(RPJProgramSupport.Specials.HIVAL);
		oltpro.movel(RPJProgramSupport.Specials.HIVAL, true);
		otd.movel(RPJProgramSupport.Specials.HIVAL, true);
		olcodi.movel(RPJProgramSupport.Specials.HIVAL, true);
		oltfat.movel(RPJProgramSupport.Specials.HIVAL, true);
		olnfat.movel(RPJProgramSupport.Specials.HIVAL, true);
		oldfat.movel(RPJProgramSupport.Specials.HIVAL, true);
		oltcdf.movel(RPJProgramSupport.Specials.HIVAL, true);
		olcodf.movel(RPJProgramSupport.Specials.HIVAL, true);
		peri.clear();
		anti.clear();
		// 99 is on when u$docu is set. It enables headers, rows and their printing.
		if (parms.u$docu.ne(" ")) {
			qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.ON);
		} else {
			qRPJ.qIN.get(99).eval(RPJProgramSupport.Specials.OFF);
		}
		v58ds.clear();
		// Element * of V58 holds the settings read into v58ds. The B£4 element *PC plus u$peri
		// then supplies xxdata.
		ritesModule.£ritst.movel("V58", true);
		ritesModule.£ritel.movel("*", true);
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			v58ds.movel(ritesModule.£ritli, true);
		}
		ritesModule.£ritst.eval("B£4");
		ritesModule.£ritel.eval("*PC"+(parms.u$peri.s()));
		ritesModule.£rites();
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.ON)) {
			b4ds.clear();
		}
		if (qRPJ.qIN.get(35).eq(RPJProgramSupport.Specials.OFF)) {
			b4ds.movel(ritesModule.£ritli, true);
		}
		xxdata.movel(b4ds.t$b£4c, true);
		// The pe8 call with DER/ESE for u$dtul and the company returns xxdtie.
		pe8Module.£pe8fu.eval("DER");
		pe8Module.£pe8me.eval("ESE");
		pe8Module.£pe8ds.£pe8dt.eval(parms.u$dtul);
		pe8Module.£pe8ds.£pe8az.eval(bModule.b£2$ds.££b£2a);
		pe8Module.£pe8();
		xxdtie.eval(pe8Module.£pe8ds.£pe8di);
		// Titolo testata
		ctxtModule.£ctxfu.movel("D", true);
		ctxtModule.£ctx12.eval("** "+(txt.get(1).qTrim().s())+" **");
		ctxtModule.£ctxt();
		te1198.movel(ctxtModule.£ctx13, true);
		da8Module.£da8in.eval(parms.u$dtul);
		edtdta();
		te2198.movel(da8Module.£da8oa, true);
		te2198.eval((te2198.qTrim().s())+" "+(parms.u$peri.s())+" "+(txt.get(2).s()));
		// Heading 3 holds the column titles from ins only when u$stam is "2". Heading 4 always
		// holds the row titles from int_.
		if (parms.u$stam.ne("2")) {
			te3198.clear();
		} else {
			scstri.clear();
			scstri.sçidoj.movel((QBufferedElement) ins.get(1), true);
			scstri.sçtpro.movel((QBufferedElement) ins.get(2), true);
			scstri.sçdesc.movel((QBufferedElement) ins.get(3), true);
			scstri.sçimpo.movel((QBufferedElement) ins.get(4), true);
			scstri.sçn770.movel((QBufferedElement) ins.get(5), true);
			scstri.sçanso.movel((QBufferedElement) ins.get(6), true);
			scstri.sçenas.movel((QBufferedElement) ins.get(7), true);
			scstri.sçfirr.movel((QBufferedElement) ins.get(8), true);
			scstri.sçisc.movel((QBufferedElement) ins.get(9), true);
			scstri.sçtfat.movel((QBufferedElement) ins.get(10), true);
			scstri.sçnfat.movel((QBufferedElement) ins.get(11), true);
			scstri.sçdfat.movel((QBufferedElement) ins.get(12), true);
			scstri.sçtcdf.movel((QBufferedElement) ins.get(13), true);
			scstri.sçcodf.movel((QBufferedElement) ins.get(14), true);
			scstri.sçrags.movel((QBufferedElement) ins.get(15), true);
			te3198.movel(scstri, true);
		}
		dcstri.clear();
		if (parms.u$stam.eq("2")) {
			dcstri.dç00.move("> ", true);
		}
		dcstri.dçnrig.movel((QBufferedElement) int_.get(1), true);
		dcstri.dçtrig.movel((QBufferedElement) int_.get(2), true);
		dcstri.dçdsog.movel((QBufferedElement) int_.get(3), true);
		dcstri.dçvalo.movel((QBufferedElement) int_.get(4), true);
		dcstri.dçcont.movel((QBufferedElement) int_.get(5), true);
		dcstri.dçdesc.movel((QBufferedElement) int_.get(6), true);
		dcstri.dçcasi.movel((QBufferedElement) int_.get(7), true);
		dcstri.dçdasi.movel((QBufferedElement) int_.get(8), true);
		te4198.movel(dcstri, true);
		s1198.movel(qRPJ.qAll("-"), true);
		str198.clear();
	}

	/*
	 * SR-INIZTR - Traduzione delle schiere di testi
	 */
	public void £iniztr() {
		// Makes four TRA calls to the a module, one each for txt, int_, ins and ctr, differing
		// only in £a£bi_dt and £a£bi_d1. Each call passes the array and its element count and
		// takes the translated array back.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S05,96");
		aModule.£a£bdsi.£a£bi_d1.eval("TXT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(txt);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aModule.£a£b();
		txt.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S05,96");
		aModule.£a£bdsi.£a£bi_d1.eval("INT");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(int_);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(int_));
		aModule.£a£b();
		int_.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT_S05,96");
		aModule.£a£bdsi.£a£bi_d1.eval("INS");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(ins);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ins));
		aModule.£a£b();
		ins.eval(aModule.£a£bio);
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(u13mb);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("\u00a3\u00a7TR");
		aModule.£a£bdsi.£a£bi_d2.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(RPJProgramSupport.Specials.BLANKS);
		aModule.£a£bio.eval(ctr);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(ctr));
		aModule.£a£b();
		ctr.eval(aModule.£a£bio);
	}

	// Riga di stampa dettaglio provvigione
	public static class ProvisionLine extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Fixed-width columns adding up to 193 characters, within the 198 of str198. The
		 * one-character fields sç01 to sç14 stay blank as separators.
		 */
		@DataDef(length=7)
		public QCharacter sç00;
		@DataDef(length=10)
		public QCharacter sçidoj;
		@DataDef(length=1)
		public QCharacter sç01;
		@DataDef(length=3)
		public QCharacter sçtpro;
		@DataDef(length=1)
		public QCharacter sç02;
		@DataDef(length=30)
		public QCharacter sçdesc;
		@DataDef(length=1)
		public QCharacter sç03;
		@DataDef(length=18)
		public QCharacter sçimpo;
		@DataDef(length=1)
		public QCharacter sç04;
		@DataDef(length=4)
		public QCharacter sçn770;
		@DataDef(length=1)
		public QCharacter sç05;
		@DataDef(length=4)
		public QCharacter sçanso;
		@DataDef(length=1)
		public QCharacter sç06;
		@DataDef(length=8)
		public QCharacter sçenas;
		@DataDef(length=1)
		public QCharacter sç07;
		@DataDef(length=4)
		public QCharacter sçfirr;
		@DataDef(length=1)
		public QCharacter sç08;
		@DataDef(length=3)
		public QCharacter sçisc;
		@DataDef(length=1)
		public QCharacter sç09;
		@DataDef(length=12)
		public QCharacter sçtfat;
		@DataDef(length=1)
		public QCharacter sç10;
		@DataDef(length=15)
		public QCharacter sçnfat;
		@DataDef(length=1)
		public QCharacter sç11;
		@DataDef(length=8)
		public QCharacter sçdfat;
		@DataDef(length=1)
		public QCharacter sç12;
		@DataDef(length=3)
		public QCharacter sçtcdf;
		@DataDef(length=1)
		public QCharacter sç13;
		@DataDef(length=15)
		public QCharacter sçcodf;
		@DataDef(length=1)
		public QCharacter sç14;
		@DataDef(length=35)
		public QCharacter sçrags;
	}

	// Riga di stampa dettaglio documento
	public static class DocumentLine extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Columns add up to 152 characters. When u$stam is "2", dç00 carries the "> " marker,
		 * right-aligned.
		 */
		@DataDef(length=7)
		public QCharacter dç00;
		@DataDef(length=10)
		public QCharacter dçnrig;
		@DataDef(length=1)
		public QCharacter dç01;
		@DataDef(length=3)
		public QCharacter dçtrig;
		@DataDef(length=1)
		public QCharacter dç03;
		@DataDef(length=30)
		public QCharacter dçdsog;
		@DataDef(length=1)
		public QCharacter dç04;
		@DataDef(length=18)
		public QCharacter dçvalo;
		@DataDef(length=1)
		public QCharacter dç05;
		@DataDef(length=15)
		public QCharacter dçcont;
		@DataDef(length=1)
		public QCharacter dç06;
		@DataDef(length=30)
		public QCharacter dçdesc;
		@DataDef(length=1)
		public QCharacter dç07;
		@DataDef(length=2)
		public QCharacter dçcasi;
		@DataDef(length=1)
		public QCharacter dç08;
		@DataDef(length=30)
		public QCharacter dçdasi;
	}

	// Schiere dati agenti
	public static class AgentTable extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * 600 entries of 136 characters. The four overlay arrays are 3, 3, 30 and 100 characters
		 * wide, which adds up to 136.
		 */
		@DataDef(dimension=600, length=136)
		public QArray<QCharacter> xage;
		@DataDef(dimension=600, length=3)
		@Overlay(name = "xage", position = 1)
		public QArray<QCharacter> xxagen;
		@DataDef(dimension=600, length=3)
		@Overlay(name = "xage")
		public QArray<QCharacter> xxagei;
		@DataDef(dimension=600, length=30)
		@Overlay(name = "xage")
		public QArray<QCharacter> x£agen;
		@DataDef(dimension=600, length=100)
		@Overlay(name = "xage")
		public QArray<QCharacter> xçagen;
	}

	// file data structs
	public static class SAVREC extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
	}

	// data structs
	public static class V58$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Field positions of the V58 row. This program tests only t$v58p, f, k, x, d, j, 1 and 2.
		 */
		@DataDef(length=1)
		@Overlay(position=9)
		public QCharacter t$v58e;
		@DataDef(length=3)
		@Overlay(position=10)
		public QCharacter t$v58f;
		@DataDef(length=1)
		@Overlay(position=13)
		public QCharacter t$v58g;
		@DataDef(length=1)
		@Overlay(position=14)
		public QCharacter t$v58h;
		@DataDef(length=1)
		@Overlay(position=15)
		public QCharacter t$v58i;
		@DataDef(length=3)
		@Overlay(position=16)
		public QCharacter t$v58j;
		@DataDef(length=3)
		@Overlay(position=19)
		public QCharacter t$v58k;
		@DataDef(length=1)
		@Overlay(position=22)
		public QCharacter t$v58l;
		@DataDef(length=1)
		@Overlay(position=23)
		public QCharacter t$v58m;
		@DataDef(length=1)
		@Overlay(position=24)
		public QCharacter t$v58n;
		@DataDef(length=3)
		@Overlay(position=25)
		public QCharacter t$v58o;
		@DataDef(length=1)
		@Overlay(position=28)
		public QCharacter t$v58p;
		@DataDef(length=1)
		@Overlay(position=29)
		public QCharacter t$v58q;
		@DataDef(length=1)
		@Overlay(position=30)
		public QCharacter t$v58r;
		@DataDef(length=3)
		@Overlay(position=31)
		public QCharacter t$v58s;
		@DataDef(length=1)
		@Overlay(position=34)
		public QCharacter t$v58t;
		@DataDef(length=1)
		@Overlay(position=35)
		public QCharacter t$v58u;
		@DataDef(length=1)
		@Overlay(position=36)
		public QCharacter t$v58a;
		@DataDef(length=2)
		@Overlay(position=37)
		public QCharacter t$v58b;
		@DataDef(length=1)
		@Overlay(position=41)
		public QCharacter t$v58d;
		@DataDef(length=3)
		@Overlay(position=42)
		public QCharacter t$v58v;
		@DataDef(length=1)
		@Overlay(position=45)
		public QCharacter t$v58w;
		@DataDef(length=1)
		@Overlay(position=46)
		public QCharacter t$v58x;
		@DataDef(length=3)
		@Overlay(position=47)
		public QCharacter t$v58y;
		@DataDef(length=1)
		@Overlay(position=50)
		public QCharacter t$v58z;
		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$v581;
		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$v582;
	}

	// data structs
	public static class V6Z$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter t$v6za;
		@DataDef(precision=13, scale=2)
		@Overlay(position=2)
		public QDecimal t$v6zb;
		@DataDef(length=3)
		@Overlay(position=15)
		public QCharacter t$v6zc;
		@DataDef(length=1)
		@Overlay(position=18)
		public QCharacter t$v6zd;
		@DataDef(length=1)
		@Overlay(position=19)
		public QCharacter t$v6ze;
		@DataDef(length=1)
		@Overlay(position=20)
		public QCharacter t$v6zf;
	}

	// data structs
	public static class Period$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Layout of a B£4 row. t$b£4c is the date read into xxdata and written back by fin1.
		 */
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter t$b£4a;
		@DataDef(length=2)
		@Overlay(position=2)
		public QCharacter t$b£4b;
		@DataDef(length=8)
		@Overlay(position=4)
		public QCharacter t$b£4c;
		@DataDef(length=8)
		@Overlay(position=12)
		public QCharacter t$b£4d;
		@DataDef(length=10)
		@Overlay(position=20)
		public QCharacter t$b£4e;
		@DataDef(length=8)
		@Overlay(position=30)
		public QCharacter t$b£4f;
		@DataDef(length=6)
		@Overlay(position=38)
		public QCharacter t$b£4g;
	}

	// data structs
	public static class V5P$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Layout of a V5P row. t$v5pe and t$v5pf form the xtdo pairs, t$v5pq and t$v5pu supply the
		 * counterpart, and t$v5pk, t$v5pr and t$v5ps steer grouping, rçcasi and how the base is
		 * split.
		 */
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter t$v5pa;
		@DataDef(length=3)
		@Overlay(position=2)
		public QCharacter t$v5pb;
		@DataDef(length=6)
		@Overlay(position=5)
		public QCharacter t$v5pc;
		@DataDef(length=3)
		@Overlay(position=11)
		public QCharacter t$v5pd;
		@DataDef(length=3)
		@Overlay(position=14)
		public QCharacter t$v5pe;
		@DataDef(length=3)
		@Overlay(position=17)
		public QCharacter t$v5pf;
		@DataDef(length=2)
		@Overlay(position=20)
		public QCharacter t$v5ph;
		@DataDef(length=10)
		@Overlay(position=22)
		public QCharacter t$v5pi;
		@DataDef(length=3)
		@Overlay(position=32)
		public QCharacter t$v5pl;
		@DataDef(length=6)
		@Overlay(position=35)
		public QCharacter t$v5pg;
		@DataDef(length=1)
		@Overlay(position=41)
		public QCharacter t$v5pj;
		@DataDef(length=1)
		@Overlay(position=42)
		public QCharacter t$v5pk;
		@DataDef(length=1)
		@Overlay(position=43)
		public QCharacter t$v5pm;
		@DataDef(length=1)
		@Overlay(position=44)
		public QCharacter t$v5pn;
		@DataDef(length=1)
		@Overlay(position=45)
		public QCharacter t$v5po;
		@DataDef(length=1)
		@Overlay(position=46)
		public QCharacter t$v5pp;
		@DataDef(length=15)
		@Overlay(position=47)
		public QCharacter t$v5pq;
		@DataDef(length=5)
		@Overlay(position=62)
		public QCharacter t$v5pr;
		@DataDef(length=1)
		@Overlay(position=67)
		public QCharacter t$v5ps;
		@DataDef(length=3)
		@Overlay(position=68)
		public QCharacter t$v5pt;
		@DataDef(length=15)
		@Overlay(position=71)
		public QCharacter t$v5pu;
		@DataDef(length=1)
		@Overlay(position=86)
		public QCharacter t$v5pv;
	}

	// data structs
	public static class AGE$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Layout of an AGE row. t$agec and t$agef fill the header's tçtccl and tçcdcl, t$agep is
		 * compared with the element code in ese1, and t$agej enables cala.
		 */
		@DataDef(precision=6, scale=3)
		@Overlay(position=1)
		public QDecimal t$agea;
		@DataDef(length=1)
		@Overlay(position=7)
		public QCharacter t$ageb;
		@DataDef(length=3)
		@Overlay(position=8)
		public QCharacter t$agec;
		@DataDef(length=15)
		@Overlay(position=11)
		public QCharacter t$agef;
		@DataDef(length=3)
		@Overlay(position=26)
		public QCharacter t$aged;
		@DataDef(length=3)
		@Overlay(position=29)
		public QCharacter t$agee;
		@DataDef(length=3)
		@Overlay(position=32)
		public QCharacter t$ageg;
		@DataDef(length=8)
		@Overlay(position=35)
		public QCharacter t$ageh;
		@DataDef(length=8)
		@Overlay(position=43)
		public QCharacter t$agei;
		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$agej;
		@DataDef(length=1)
		@Overlay(position=54)
		public QCharacter t$agek;
		@DataDef(length=3)
		@Overlay(position=55)
		public QCharacter t$agel;
		@DataDef(length=3)
		@Overlay(position=58)
		public QCharacter t$agem;
		@DataDef(length=3)
		@Overlay(position=61)
		public QCharacter t$agen;
		@DataDef(precision=2)
		@Overlay(position=64)
		public QDecimal t$ageo;
		@DataDef(length=3)
		@Overlay(position=66)
		public QCharacter t$agep;
		@DataDef(length=1)
		@Overlay(position=69)
		public QCharacter t$ageq;
		@DataDef(length=1)
		@Overlay(position=70)
		public QCharacter t$ager;
		@DataDef(length=8)
		@Overlay(position=71)
		public QCharacter t$ages;
	}

	// data structs
	public static class V5D$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Layout of a V5D row. t$v5ds completes the V5A table code.
		 */
		@DataDef(length=2)
		@Overlay(position=1)
		public QCharacter t$v5ds;
		@DataDef(length=3)
		@Overlay(position=3)
		public QCharacter t$v5dd;
		@DataDef(length=3)
		@Overlay(position=6)
		public QCharacter t$v5dc;
		@DataDef(length=10)
		@Overlay(position=9)
		public QCharacter t$v5dp;
		@DataDef(length=3)
		@Overlay(position=19)
		public QCharacter t$v5d1;
		@DataDef(length=3)
		@Overlay(position=22)
		public QCharacter t$v5d2;
		@DataDef(length=3)
		@Overlay(position=25)
		public QCharacter t$v5d3;
		@DataDef(length=2)
		@Overlay(position=28)
		public QCharacter t$v5d4;
		@DataDef(length=3)
		@Overlay(position=30)
		public QCharacter t$v5da;
		@DataDef(length=2)
		@Overlay(position=33)
		public QCharacter t$v5dr;
		@DataDef(length=3)
		@Overlay(position=35)
		public QCharacter t$v5db;
		@DataDef(length=3)
		@Overlay(position=38)
		public QCharacter t$v5dx;
		@DataDef(length=3)
		@Overlay(position=41)
		public QCharacter t$v5dy;
		@DataDef(length=1)
		@Overlay(position=44)
		public QCharacter t$v5dl;
		@DataDef(length=3)
		@Overlay(position=45)
		public QCharacter t$v5d5;
		@DataDef(length=3)
		@Overlay(position=48)
		public QCharacter t$v5d6;
		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$v5d7;
		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$v5d8;
		@DataDef(length=3)
		@Overlay(position=57)
		public QCharacter t$v5d9;
		@DataDef(length=1)
		@Overlay(position=60)
		public QCharacter t$v5dt;
		@DataDef(length=1)
		@Overlay(position=61)
		public QCharacter t$v5dv;
		@DataDef(length=1)
		@Overlay(position=62)
		public QCharacter t$v5d0;
		@DataDef(length=1)
		@Overlay(position=63)
		public QCharacter t$v5dz;
		@DataDef(length=3)
		@Overlay(position=64)
		public QCharacter t$v5df;
		@DataDef(length=1)
		@Overlay(position=67)
		public QCharacter t$v5de;
		@DataDef(length=1)
		@Overlay(position=68)
		public QCharacter t$v5dg;
		@DataDef(length=1)
		@Overlay(position=69)
		public QCharacter t$v5dh;
		@DataDef(length=1)
		@Overlay(position=70)
		public QCharacter t$v5di;
		@DataDef(length=1)
		@Overlay(position=71)
		public QCharacter t$v5dj;
		@DataDef(length=1)
		@Overlay(position=72)
		public QCharacter t$v5dk;
		@DataDef(length=2)
		@Overlay(position=73)
		public QCharacter t$v5dm;
		@DataDef(length=2)
		@Overlay(position=75)
		public QCharacter t$v5dn;
		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$v5do;
		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter t$v5dw;
		@DataDef(length=1)
		@Overlay(position=79)
		public QCharacter t$v5du;
		@DataDef(length=1)
		@Overlay(position=80)
		public QCharacter t$v5dq;
		@DataDef(length=1)
		@Overlay(position=81)
		public QCharacter t$v5d$;
		@DataDef(length=1)
		@Overlay(position=82)
		public QCharacter t1v5db;
		@DataDef(length=1)
		@Overlay(position=83)
		public QCharacter t1v5dc;
		@DataDef(length=1)
		@Overlay(position=84)
		public QCharacter t1v5dd;
		@DataDef(length=1)
		@Overlay(position=85)
		public QCharacter t1v5de;
	}

	// data structs
	public static class V5A$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Layout of a V5A row. t$v5ag goes to V5DO01O, t$v5aw goes to £fun0b, and t$v5ax is the
		 * B£Y key.
		 */
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter t$v5av;
		@DataDef(length=2)
		@Overlay(position=2)
		public QCharacter t$v5a6;
		@DataDef(length=6)
		@Overlay(position=4)
		public QCharacter t$v5an;
		@DataDef(precision=1)
		@Overlay(position=10)
		public QDecimal t$v5aq;
		@DataDef(length=3)
		@Overlay(position=11)
		public QCharacter t$v5ac;
		@DataDef(length=1)
		@Overlay(position=14)
		public QCharacter t$v5ae;
		@DataDef(length=1)
		@Overlay(position=15)
		public QCharacter t$v5ap;
		@DataDef(length=2)
		@Overlay(position=16)
		public QCharacter t$v5as;
		@DataDef(length=3)
		@Overlay(position=18)
		public QCharacter t$v5aa;
		@DataDef(length=3)
		@Overlay(position=21)
		public QCharacter t$v5af;
		@DataDef(precision=4)
		@Overlay(position=24)
		public QDecimal t$v5ar;
		@DataDef(length=6)
		@Overlay(position=28)
		public QCharacter t$v5ab;
		@DataDef(length=6)
		@Overlay(position=34)
		public QCharacter t$v5ad;
		@DataDef(length=1)
		@Overlay(position=40)
		public QCharacter t$v5ag;
		@DataDef(length=4)
		@Overlay(position=41)
		public QCharacter t$v5ah;
		@DataDef(length=3)
		@Overlay(position=45)
		public QCharacter t$v5aw;
		@DataDef(length=3)
		@Overlay(position=48)
		public QCharacter t$v5ax;
		@DataDef(length=3)
		@Overlay(position=51)
		public QCharacter t$v5ay;
		@DataDef(length=3)
		@Overlay(position=54)
		public QCharacter t$v5az;
		@DataDef(length=3)
		@Overlay(position=57)
		public QCharacter t$v5am;
		@DataDef(length=3)
		@Overlay(position=60)
		public QCharacter t$v5at;
		@DataDef(length=3)
		@Overlay(position=63)
		public QCharacter t$v5ai;
		@DataDef(length=1)
		@Overlay(position=66)
		public QCharacter t$v5ak;
		@DataDef(length=2)
		@Overlay(position=67)
		public QCharacter t$v5aj;
		@DataDef(length=3)
		@Overlay(position=69)
		public QCharacter t$v5au;
		@DataDef(length=1)
		@Overlay(position=72)
		public QCharacter t$v5ao;
		@DataDef(length=2)
		@Overlay(position=73)
		public QCharacter t$v5a0;
		@DataDef(length=1)
		@Overlay(position=75)
		public QCharacter t$v5a7;
		@DataDef(length=1)
		@Overlay(position=76)
		public QCharacter t$v5a1;
		@DataDef(length=1)
		@Overlay(position=77)
		public QCharacter t$v5a2;
		@DataDef(length=1)
		@Overlay(position=78)
		public QCharacter t$v5a3;
		@DataDef(length=6)
		@Overlay(position=79)
		public QCharacter t$v5a4;
		@DataDef(length=3)
		@Overlay(position=85)
		public QCharacter t$v5a5;
		@DataDef(length=1)
		@Overlay(position=88)
		public QCharacter t$v5a8;
		@DataDef(length=1)
		@Overlay(position=89)
		public QCharacter t$v5a9;
		@DataDef(length=1)
		@Overlay(position=90)
		public QCharacter t1v5aa;
		@DataDef(length=1)
		@Overlay(position=91)
		public QCharacter t1v5ab;
		@DataDef(length=1)
		@Overlay(position=92)
		public QCharacter t1v5ac;
	}

	// data structs
	public static class Flags$DS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Forty two-character flags plus one ten-character field. Only b£y019 is tested here.
		 */
		@DataDef(length=2)
		@Overlay(position=1)
		public QCharacter b£y001;
		@DataDef(length=2)
		@Overlay(position=3)
		public QCharacter b£y002;
		@DataDef(length=2)
		@Overlay(position=5)
		public QCharacter b£y003;
		@DataDef(length=2)
		@Overlay(position=7)
		public QCharacter b£y004;
		@DataDef(length=2)
		@Overlay(position=9)
		public QCharacter b£y005;
		@DataDef(length=2)
		@Overlay(position=11)
		public QCharacter b£y006;
		@DataDef(length=2)
		@Overlay(position=13)
		public QCharacter b£y007;
		@DataDef(length=2)
		@Overlay(position=15)
		public QCharacter b£y008;
		@DataDef(length=2)
		@Overlay(position=17)
		public QCharacter b£y009;
		@DataDef(length=2)
		@Overlay(position=19)
		public QCharacter b£y010;
		@DataDef(length=2)
		@Overlay(position=21)
		public QCharacter b£y011;
		@DataDef(length=2)
		@Overlay(position=23)
		public QCharacter b£y012;
		@DataDef(length=2)
		@Overlay(position=25)
		public QCharacter b£y013;
		@DataDef(length=2)
		@Overlay(position=27)
		public QCharacter b£y014;
		@DataDef(length=2)
		@Overlay(position=29)
		public QCharacter b£y015;
		@DataDef(length=2)
		@Overlay(position=31)
		public QCharacter b£y016;
		@DataDef(length=2)
		@Overlay(position=33)
		public QCharacter b£y017;
		@DataDef(length=2)
		@Overlay(position=35)
		public QCharacter b£y018;
		@DataDef(length=2)
		@Overlay(position=37)
		public QCharacter b£y019;
		@DataDef(length=2)
		@Overlay(position=39)
		public QCharacter b£y020;
		@DataDef(length=10)
		@Overlay(position=41)
		public QCharacter t$b£yf;
		@DataDef(length=2)
		@Overlay(position=51)
		public QCharacter b£y021;
		@DataDef(length=2)
		@Overlay(position=53)
		public QCharacter b£y022;
		@DataDef(length=2)
		@Overlay(position=55)
		public QCharacter b£y023;
		@DataDef(length=2)
		@Overlay(position=57)
		public QCharacter b£y024;
		@DataDef(length=2)
		@Overlay(position=59)
		public QCharacter b£y025;
		@DataDef(length=2)
		@Overlay(position=61)
		public QCharacter b£y026;
		@DataDef(length=2)
		@Overlay(position=63)
		public QCharacter b£y027;
		@DataDef(length=2)
		@Overlay(position=65)
		public QCharacter b£y028;
		@DataDef(length=2)
		@Overlay(position=67)
		public QCharacter b£y029;
		@DataDef(length=2)
		@Overlay(position=69)
		public QCharacter b£y030;
		@DataDef(length=2)
		@Overlay(position=71)
		public QCharacter b£y031;
		@DataDef(length=2)
		@Overlay(position=73)
		public QCharacter b£y032;
		@DataDef(length=2)
		@Overlay(position=75)
		public QCharacter b£y033;
		@DataDef(length=2)
		@Overlay(position=77)
		public QCharacter b£y034;
		@DataDef(length=2)
		@Overlay(position=79)
		public QCharacter b£y035;
		@DataDef(length=2)
		@Overlay(position=81)
		public QCharacter b£y036;
		@DataDef(length=2)
		@Overlay(position=83)
		public QCharacter b£y037;
		@DataDef(length=2)
		@Overlay(position=85)
		public QCharacter b£y038;
		@DataDef(length=2)
		@Overlay(position=87)
		public QCharacter b£y039;
		@DataDef(length=2)
		@Overlay(position=89)
		public QCharacter b£y040;
	}

	// params ds
	public static class ParmsDs extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * Parameter layout of 119 characters: five one-character switches, then the code, invoice
		 * type, invoice number and proposal type ranges, the run date u$dtul and the invoice date
		 * range.
		 */
		@DataDef(length=1)
		@Overlay(position=1)
		public QCharacter u$tipo;
		@DataDef(length=1)
		@Overlay(position=2)
		public QCharacter u$live;
		@DataDef(length=1)
		@Overlay(position=3)
		public QCharacter u$docu;
		@DataDef(length=1)
		@Overlay(position=4)
		public QCharacter u$peri;
		@DataDef(length=1)
		@Overlay(position=5)
		public QCharacter u$stam;
		@DataDef(length=15)
		@Overlay(position=6)
		public QCharacter uicodi;
		@DataDef(length=15)
		@Overlay(position=21)
		public QCharacter ufcodi;
		@DataDef(length=12)
		@Overlay(position=36)
		public QCharacter uitfat;
		@DataDef(length=12)
		@Overlay(position=48)
		public QCharacter uftfat;
		@DataDef(length=15)
		@Overlay(position=60)
		public QCharacter uinfat;
		@DataDef(length=15)
		@Overlay(position=75)
		public QCharacter ufnfat;
		@DataDef(length=3)
		@Overlay(position=90)
		public QCharacter uitpro;
		@DataDef(length=3)
		@Overlay(position=93)
		public QCharacter uftpro;
		@DataDef(precision=8)
		@Overlay(position=96)
		public QDecimal u$dtul;
		@DataDef(precision=8)
		@Overlay(position=104)
		public QDecimal uidela;
		@DataDef(precision=8)
		@Overlay(position=112)
		public QDecimal ufdela;
	}

	// Totali per valuta
	public static class TotalsTable extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		/**
		 * 100 entries of 130 characters each: a 4-character currency followed by six 21-digit
		 * totals (4 + 6 × 21 = 130), all starting at zero.
		 */
		@DataDef(dimension=100, length=130)
		public QArray<QCharacter> $$tv;
		@DataDef(dimension=100, length=4)
		@Overlay(name = "$$tv", position = 1)
		public QArray<QCharacter> $$valu;
		@DataDef(dimension=100, precision=21, scale=6, value = "0")
		@Overlay(name = "$$tv")
		public QArray<QDecimal> $$totd;
		@DataDef(dimension=100, precision=21, scale=6, value = "0")
		@Overlay(name = "$$tv")
		public QArray<QDecimal> $$n770;
		@DataDef(dimension=100, precision=21, scale=6, value = "0")
		@Overlay(name = "$$tv")
		public QArray<QDecimal> $$anso;
		@DataDef(dimension=100, precision=21, scale=6, value = "0")
		@Overlay(name = "$$tv")
		public QArray<QDecimal> $$enas;
		@DataDef(dimension=100, precision=21, scale=6, value = "0")
		@Overlay(name = "$$tv")
		public QArray<QDecimal> $$firr;
		@DataDef(dimension=100, precision=21, scale=6, value = "0")
		@Overlay(name = "$$tv")
		public QArray<QDecimal> $$isc;
	}
}
