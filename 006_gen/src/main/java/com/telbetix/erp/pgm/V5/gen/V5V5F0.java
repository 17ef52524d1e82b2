package com.telbetix.erp.pgm.V5.gen;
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

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Overlay;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

@Program(name = "V5V5F0")
public class V5V5F0 extends RPJProgram {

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

	@Inject
	private ua3V5 £V5;

	@Inject
	private ua3V5Q £V5q;

	@Inject
	private ua3FUN £Fun;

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
	 * Equals the 200 dimension of £fe0_mu and most arrays below, so keep it in step with them.
	 * Precision 3 allows up to 999.
	 */
	@DataDef(precision = 3, value = "200", constant = true)
	private Integer xxnele;

	/**
	 * Amounts use precision 21 and scale 6: up to 15 integer digits and 6 decimals, so the largest
	 * value is 999,999,999,999,999.999999.
	 */
	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> i1d;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> i3d;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> i3i;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> i3t;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> i3ds;

	/**
	 * Each "o"-prefixed array repeats the dimension, precision and scale of the array without the
	 * prefix (oi3d and i3d, oal3 and al3, ode3 and de3, and so on). Change both together or
	 * element copies between the two sets may be cut short.
	 */
	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> oi3d;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> oi3i;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> oi3t;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> oi3ds;

	@DataDef(dimension = 20, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> im1;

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

	/**
	 * Rates use precision 7 and scale 4, so the range is -999.9999 to 999.9999.
	 */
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

	@DataDef(length = 1)
	private QCharacter $$irip;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$tsim;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$t04e;

	/**
	 * Five packed digits allow up to 99999, enough to index any 200-element array.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal $si;

	@DataDef(precision = 5, packed = true)
	private QDecimal $sx;

	@DataDef(precision = 5, packed = true)
	private QDecimal $sy;

	@DataDef(dimension = 200, length = 5)
	private QArray<QCharacter> $sas;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> $sim;

	@DataDef(dimension = 200, precision = 7, scale = 4, packed = true)
	private QArray<QDecimal> $spe;

	@DataDef(dimension = 200, length = 5)
	private QArray<QCharacter> $sasl;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> $siml;

	/**
	 * Length 5 matches the elements of sp4k, not the 3-character elements of sp4.
	 */
	@DataDef(length = 5)
	private QCharacter $$sp4k;

	@DataDef(dimension = 200, length = 5)
	private QArray<QCharacter> sp4k;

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

	@DataDef(dimension = 200, length = 1)
	private QArray<QCharacter> tc4;

	/**
	 * Starts off; nothing in this class sets it.
	 */
	@DataDef("*OFF")
	private QIndicator brenti_35;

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

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> im5m;

	@DataDef(dimension = 200, length = 15)
	private QArray<QCharacter> co5m;

	/**
	 * Scale 12 leaves 3 integer digits, for example 123.456789012345 at most 999.999999999999.
	 */
	@DataDef(dimension = 200, precision = 15, scale = 12, packed = true)
	private QArray<QDecimal> pe5m;

	@DataDef(dimension = 200, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> is5m;

	@DataDef(dimension = 200, length = 5)
	private QArray<QCharacter> as5m;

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
	 * These four arrays hold 300 elements, not the 200 of xxnele, so that constant is not their
	 * bound.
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
	 * Four-element arrays, with xag using the same 3-character length as age.
	 */
	@DataDef(dimension = 4, length = 3)
	private QArray<QCharacter> xag;

	@DataDef(dimension = 4, precision = 21, scale = 6, packed = true)
	private QArray<QDecimal> xpr;

	@DataDef(dimension = 4, length = 1)
	private QArray<QCharacter> xtp;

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
	 * Labels are cut at 20 characters, as "Sconti/Magg.non su i" shows. 16 labels are given and
	 * the last four of the 20 slots are blank, matching the 20 elements of i1d and im1.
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

	/**
	 * Length 22 is exactly the length of the text; a longer message would be cut.
	 */
	@DataDef(dimension = 1, length = 22, values = "UTENTE NON AUTORIZZATO")
	private QArray<QCharacter> txt8;

	/**
	 * Entries 28 to 30 hold only their own position number, so every slot keeps its place. Adding
	 * or removing an entry shifts the position of all the labels after it.
	 */
	@DataDef(dimension = 30, length = 30, values = { "Provvigione", "Prezzo netto", "RIGA", "TOTALI", "Importo riga",
			"Valuta", "del", "Merce", "Contropartita", "Iva", "C.d.costo/ricavo", "Commessa", "Scadenza",
			"Numero rate", "Tipo rata", "Effetto a vista", "Voce di spesa", "Codice 1 Natura conto",
			"Codice 2 Natura conto", "Codice 3 Natura conto", "Codice 1 Destinazione conto",
			"Codice 2 Destinazione conto", "Codice 3 Destinazione conto", "Bolla", "Doc.", "Importo Lordo",
			"Prezzo Lordo", "28", "29", "30" })
	private QArray<QCharacter> int_;

	/**
	 * Four keys fill ten 80-character slots; slots 5 to 10 start blank.
	 */
	@DataDef(dimension = 10, length = 80, values = { "ERR_RIGA", "ERR_SPES", "ERR_IVA", "ERR_ENTE" })
	private QArray<QCharacter> txt;

	@DataDef(length = 30)
	private QCharacter xx£iva;

	@DataDef(length = 30)
	private QCharacter x2£iva;

	@DataDef(length = 5)
	private QCharacter xxcasi2;

	/**
	 * dsiva2 and its variants share the 100-character length of savtabiva, so a whole value moves
	 * between them without truncation.
	 */
	@DataDef(length = 100)
	private QCharacter dsiva2;

	@DataDef(length = 100)
	private QCharacter dsiva2t;

	@DataDef(length = 100)
	private QCharacter dsiva2r;

	@DataDef(length = 100)
	private QCharacter dsiva2s;

	@DataDef(length = 100)
	private QCharacter savtabiva;

	@DataDef(length = 1)
	private QCharacter xxflagiva2;

	@DataDef(length = 1)
	private QCharacter xxsegnoiva2;

	@DataDef(length = 1)
	private QCharacter xxin35;

	@DataDef(length = 1)
	private QCharacter xxiva2;

	/**
	 * Same lengths and precision as the elements of as3, de3, al3 and iv3, so one element moves
	 * into these fields without truncation.
	 */
	@DataDef(length = 5)
	private QCharacter w2w3as;

	@DataDef(length = 30)
	private QCharacter w2w3de;

	@DataDef(precision = 7, scale = 4, packed = true)
	private QDecimal w2w3al;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal w2w3iv;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal w2w1im;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal ww0im;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal ww0tx;

	/**
	 * Same range as al3 but not packed, unlike the array elements.
	 */
	@DataDef(precision = 7, scale = 4)
	private QDecimal $$alit;

	@DataDef(precision = 7, scale = 4)
	private QDecimal $$aliq;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal $$impo;

	@DataDef(precision = 7, scale = 4)
	private QDecimal nnn074;

	@DataDef(length = 15)
	private QCharacter aaa015;

	/**
	 * Four packed digits reach 9999, enough to index the 300-element arrays.
	 */
	@DataDef(precision = 4, packed = true)
	private QDecimal hh;

	@DataDef(precision = 4, packed = true)
	private QDecimal jj;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal totcontm;

	@DataDef(precision = 21, scale = 6, packed = true)
	private QDecimal arrspe;

	@DataDef(length = 1)
	private QCharacter specon;

	/**
	 * mconim, mconri, mconcm, mconvs, mcond4 to mcond6 and mconqa match the element types of im5,
	 * ri5, cm5, vs5, d45 to d65 and qa5.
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
	 * Lengths 5 and 30 match as3 and de3 elements.
	 */
	@DataDef(length = 5)
	private QCharacter m2taxas;

	@DataDef(length = 30)
	private QCharacter m2taxde;
}
