/*
 * Answers one request about a sales document and writes the answer through the ua3JAX output
 * routines. The answer is one of: an amount table built by the ua3V5F formatter, a table of six
 * document attributes, the documents derived from or originating a document, a nested tree of the
 * document flow in either direction, or the next automatic-flow validations of the company group.
 * _main calls imp0, then one worker picked from £uibme, then fin0, so every worker only appends
 * objects or table rows between those two calls. Workers take their keys from uibModule.£uibds and
 * share many scalar work fields, so each clears the fields it uses before starting. Indicators in
 * qRPJ.qIN pass results between steps: 55 from doc_v5f to fun_doc, 81 and 82 from doc_v5f to the
 * table writers, and 90 to 99 inside the flow walk and doc_gra.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC0L;
import com.telbetix.erp.file.dbf.V5.gen.V5RDOC8L;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0F;
import com.telbetix.erp.file.dbf.V5.gen.V5TDOC0L;
import com.telbetix.erp.module.Bua3.gen.ua3AUA;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DA8;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.Bua3.gen.ua3TNU;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.V5.gen.ua3V5;
import com.telbetix.erp.module.V5.gen.ua3V5F;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

/**
* Servizio dati documenti V5: importi, agenti, assoggettamenti, spese, conti, scadenze,
* attributi, documenti correlati e flusso documentale
*/
@Program(name = "V5SER_01")
public class V5SER_01 extends RPJProgram {

	@SuppressWarnings("unused")
	private static final long serialVersionUID = 1L;

	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;
	
	// Moduli ----------------------------------------------------------------------------
	@Inject
	protected ua3MUB £Mub;
	@Inject
	private ua3Bua3 bModule;
	@Inject
	private ua3JAX jaxModule;
	@Inject
	private ua3K04 k04Module;
	@Inject
	private ua3G61 g61Module;
	@Inject
	private ua3UI uiModule;
	@Inject
	private ua3JA jaModule;
	@Inject
	private ua3UIB uibModule;
	@Inject
	private ua3UIC uicModule;
	@Inject
	private ua3G96 g96Module;
	@Inject
	private ua3J15 j15Module;
	@Inject
	private ua3DMS dmsModule;
	@Inject
	private ua3DEC decModule;
	@Inject
	private ua3FUN functionModule;
	@Inject
	private ua3OAV oavModule;
	@Inject
	private ua3RITES ritesModule;
	@Inject
	private ua3V5F v5fModule;
	@Inject
	private ua3V5 v5Module;
	@Inject
	private ua3AUA auaModule;
	@Inject
	private ua3TNU tnuModule;
	@Inject
	private ua3DA8 da8Module;

	// File ------------------------------------------------------------------------------
	protected transient QKSDataSet<V5TDOC0L> v5tdocr;
	/**
	 * Read in cor_ori, flu_ori and doc_v5f with a document key of type and number, plus row when
	 * the object is not a whole document; cor_ori and flu_ori then work on the origin fields
	 * rçtdor, rçndor and rçnrir of v5rdoc.
	 */
	protected transient QKSDataSet<V5RDOC0L> v5rdocr;
	/**
	 * userOpen=true, so cor_der and flu_der open this file themselves when qOpen reports it
	 * closed; their loops use the derived fields rçtdoc, rçndoc and rçnrig of v5rdoc.
	 */
	@FileDef(userOpen=true)
	protected transient QKSDataSet<V5RDOC8L> v5rdoc8;

	// Schiere ---------------------------------------------------------------------------
	// Settings
	@DataDef(length=10, value="V5SER_01  ")
	private QCharacter u13mb;
	@DataDef(length=10, value="JASRC     ")
	private QCharacter u13fi;
	// Schiere di lavoro
	// Importi
	@DataDef(dimension=20, length=80, values={"S$DESC    Descr.Valori                                      O35",
			"S$NUME    .                            NR                   O21",
			"S$IMVD    Importo valuta documento     NR                   O21",
			"S$IMVA    Importo valuta alternativa   NR                   O21",
			"S$IMVC    Importo valuta corrente      NR                   O21"})
	private QArray<QCharacter> swk_imp;
	// Agenti
	@DataDef(dimension=20, length=80, values={"S$DESC    Descr.Valori                                      O35",
			"S$CODI    Agente                       TAAGE                O15",
			"S£CODI    Descrizione agente                                O35",
			"S$IMVD    Importo valuta documento     NR                   O21",
			"S$IMVA    Importo valuta alternativa   NR                   O21",
			"S$IMVC    Importo valuta corrente      NR                   O21"})
	private QArray<QCharacter> swk_pro;
	// Assoggettamento IVA
	@DataDef(dimension=20, length=80, values={"S$DESC    Descr.Valori                                      O35",
			"S$CODI    Ass.                         TAIVA                O15",
			"S£CODI    Descrizione Assogg.                               O35",
			"S$IMVD    Importo valuta documento     NR                   O21",
			"S$IMVA    Importo valuta alternativa   NR                   O21",
			"S$IMVC    Importo valuta corrente      NR                   O21"})
	private QArray<QCharacter> swk_tax;
	// Spese accessorie
	@DataDef(dimension=20, length=80, values={"S$DESC    Descr.Valori                                      O35",
			"S$CODI    Spesa                        TAV5S                O15",
			"S£CODI    Descrizione spesa                                 O35",
			"S$IMVD    Importo valuta documento     NR                   O21",
			"S$IMVA    Importo valuta alternativa   NR                   O21",
			"S$IMVC    Importo valuta corrente      NR                   O21"})
	private QArray<QCharacter> swk_spe;
	// Conti contabili
	@DataDef(dimension=20, length=80, values={"S$DESC    Descr.Valori                                      O35",
			"S$CODI    Conto contabile              TAC5B                O15",
			"S£CODI    Descrizione conto                                 O35",
			"S$IMVD    Importo valuta documento     NR                   O21",
			"S$IMVA    Importo valuta alternativa   NR                   O21",
			"S$IMVC    Importo valuta corrente      NR                   O21"})
	private QArray<QCharacter> swk_con;
	// Scadenze
	@DataDef(dimension=20, length=80, values={"S$DESC    Descr.Valori                                      O35",
			"S$CODI    Scadenza                                          O15",
			"S£CODI    Descrizione scadenza                              O35",
			"S$DATA    Data                         D8*YYMD              O08",
			"S$IMVD    Importo valuta documento     NR                   O21",
			"S$IMVA    Importo valuta alternativa   NR                   O21",
			"S$IMVC    Importo valuta corrente      NR                   O21"})
	private QArray<QCharacter> swk_sca;
	// Attributi
	@DataDef(dimension=20, length=80, values={"S$INTE    Intestazione                                      O15      ASSE",
			"S$VALO    Valore                       NR                   O21      SERIE"})
	private QArray<QCharacter> swk_att;
	// Altre
	@DataDef(dimension=50, length=80, values={"<Messaggi>",
			"<Messaggio",
			"</Messaggi>"})
	private QArray<QCharacter> lblxml;
	@DataDef(dimension=50, length=80, values={"Evaso"})
	private QArray<QCharacter> txt;
	// Documenti
	@DataDef(dimension=1000, length=13)
	private QArray<QCharacter> docOri;
	/**
	 * Each entry is a flow path of up to ten 18-character segments, segment n starting at
	 * (n-1)*18+1: type in 3 characters, number in 10, row in 4, then one blank. A level-2 entry
	 * holds its level-1 document in characters 1-18 and the next linked document in 19-36; nine
	 * levels fill all 180 characters.
	 */
	@DataDef(dimension=1000, length=180)
	private QArray<QCharacter> docAll;
	/**
	 * Path being built before it is looked up in docAll; only a path not already present is
	 * appended, so a document reached twice by the same route is stored once.
	 */
	@DataDef(length=180)
	private QCharacter docEst;
	/**
	 * One path segment of type, number and row, 3+10+4 = 17 characters, so the 18th stays blank
	 * and concatenated segments keep a fixed 18-character stride.
	 */
	@DataDef(length=18)
	private QCharacter docTmp;
	/**
	 * For each level 1 to 9, the 13-character type plus number of the element last opened at that
	 * level. The row is left out, so several rows of the same document share one element in the
	 * flow tree.
	 */
	@DataDef(dimension=9, length=13)
	private QArray<QCharacter> liv;

	// Variabili di lavoro ---------------------------------------------------------------

	@DataDef(precision=3, packed=true)
	private QDecimal pos;
	/**
	 * A one-digit packed field holds at most 9, which matches the cap applied in flu_ori and
	 * flu_der, the nine entries of liv and the open flags 91 to 99.
	 */
	@DataDef(precision=1, packed=true)
	private QDecimal levelMax;
	/**
	 * Number of levels below the current one whose open flags are checked when an element is
	 * closed.
	 */
	@DataDef(precision=2, packed=true)
	private QDecimal stepCount;
	/**
	 * Indicator number of the deeper level being checked, computed as level + pass + 90.
	 */
	@DataDef(precision=2, packed=true)
	private QDecimal flagIndex;
	// Attributi
	@DataDef(dimension=6, length=15)
	private QArray<QCharacter> skAttr;
	/**
	 * Headings of the attributes kept for output, packed from position 1 in the order found.
	 */
	@DataDef(dimension=6, length=35)
	private QArray<QCharacter> skInte;
	/**
	 * Values paired with skInte; they stay zero when auFlag03 is "NO".
	 */
	@DataDef(dimension=6, precision=21, scale=6, packed=true)
	private QArray<QDecimal> skValo;
	
	/**
	 * Holds a four-character row number in text form; risali also uses it for the first four
	 * characters of £ritel.
	 */
	@DataDef(length=4)
	private QCharacter rowCode;
	// Dati da file
	private V5TDOC0F v5tdoc;
	private V5RDOC0F v5rdoc;
	/**
	 * Characters 1-3 of £uibme; selects the worker in _main.
	 */
	@DataDef(length=10)
	private QCharacter funFu;
	/**
	 * Characters 5-7 of £uibme; selects the variant inside the worker and is passed to the
	 * formatter as its method in the table writers.
	 */
	@DataDef(length=10)
	private QCharacter funMe;
	/**
	 * Group code found by risali; fun_azi writes nothing while it is blank.
	 */
	@DataDef(length=10)
	private QCharacter groupAzi;
	@DataDef(precision=11, packed=true)
	private QDecimal counter1;
	/**
	 * Characters 5-6 of £auati after the ua3AUA call; "NO" leaves the amounts of doc_imp and the
	 * values of doc_gra at zero.
	 */
	@DataDef(length=2)
	private QCharacter auFlag03;
	/**
	 * Characters 7-8 of £auati after the ua3AUA call; "NO" leaves the amounts at zero in doc_pro,
	 * doc_tax, doc_spe, doc_con and doc_sca.
	 */
	@DataDef(length=2)
	private QCharacter auFlag04;
	/**
	 * Count of filled entries in docOri or docAll; each new entry goes to index docCount+1.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal docCount;
	/**
	 * Blank until cor_der or cor_ori opens the enclosing element; once it is set, the method
	 * writes the closing tag at the end.
	 */
	@DataDef(length=1)
	private QCharacter firstRec;
	/**
	 * Object type; "DO" reads by whole document, any other value reads by document and row.
	 */
	@DataDef(length=2)
	private QCharacter typeCode;
	@DataDef(length=10)
	private QCharacter paraCode;
	/**
	 * Object code of 15 characters: document number in the first 10, row number from character 11.
	 */
	@DataDef(length=15)
	private QCharacter codeKey;
	@DataDef(precision=11, packed=true)
	private QDecimal counter2;
	/**
	 * Type plus number, 13 characters, used to keep each related document only once in docOri.
	 */
	@DataDef(length=13)
	private QCharacter docId;
	@DataDef(precision=11, packed=true)
	private QDecimal counter3;
	@DataDef(length=15)
	private QCharacter longCode;
	@DataDef(precision=11, packed=true)
	private QDecimal counter4;
	@DataDef(precision=2, packed=true)
	private QDecimal levelIdx;
	@DataDef(precision=5, packed=true)
	private QDecimal innerIndex;
	@DataDef(precision=11, packed=true)
	private QDecimal counter5;
	@DataDef(precision=5, packed=true)
	private QDecimal entryIndex;
	@DataDef(precision=11, packed=true)
	private QDecimal counter6;
	@DataDef(precision=2, packed=true)
	private QDecimal passIdx;
	@DataDef(precision=11, packed=true)
	private QDecimal counter7;
	@DataDef(precision=11, packed=true)
	private QDecimal counter8;
	@DataDef(precision=11, packed=true)
	private QDecimal counter9;
	@DataDef(precision=11, packed=true)
	private QDecimal counter10;
	@DataDef(precision=11, packed=true)
	private QDecimal counter11;
	@DataDef(precision=11, packed=true)
	private QDecimal counter12;
	/**
	 * Currency descriptions for the document, alternative and current columns, copied into the
	 * table headers.
	 */
	@DataDef(length=35)
	private QCharacter valDoc;
	@DataDef(length=35)
	private QCharacter valAlt;
	@DataDef(length=35)
	private QCharacter valCur;
	@DataDef(precision=5, packed=true)
	private QDecimal outIndex;
	@DataDef(precision=5, packed=true)
	private QDecimal loopIndex;
	@DataDef(precision=11, packed=true)
	private QDecimal counter13;
	/**
	 * Plain number shown by doc_imp for formatter entries 8 to 10 in place of amounts.
	 */
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal sumNumber;
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal amountDoc;
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal amountAlt;
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal amountCurrent;
	
	@DataDef(precision=11, packed=true)
	private QDecimal counter14;
	@DataDef(length=15)
	private QCharacter sumCode;
	@DataDef(length=35)
	private QCharacter sumDesc;
	@DataDef(precision=11, packed=true)
	private QDecimal counter15;
	@DataDef(precision=11, packed=true)
	private QDecimal counter16;
	@DataDef(precision=11, packed=true)
	private QDecimal counter17;
	/**
	 * Label and value of formatter entry 3 in doc_sca, held back so that they are written as the
	 * last row.
	 */
	@DataDef(length=35)
	private QCharacter scaDesc;
	@DataDef(precision=21, scale=6, packed=true)
	private QDecimal scaNumber;
	@DataDef(precision=11, packed=true)
	private QDecimal counter18;
	@DataDef(precision=8, packed=true)
	private QDecimal sumDate;
	/**
	 * Whole-number form of scaNumber, moved left into sumCode for the deferred row.
	 */
	@DataDef(precision=5, packed=true)
	private QDecimal numberOut;
	@DataDef(precision=5, packed=true)
	private QDecimal skCount;
	/**
	 * Key fields passed to chain, setll and reade on the document files.
	 */
	@DataDef(length=3)
	private QCharacter keyDocType;
	@DataDef(length=10)
	private QCharacter keyDoc;
	@DataDef(precision=4, packed=true)
	private QDecimal keyRow;
	/**
	 * Currency code of the document: tçvalu from the header, or ££b£2d when that is blank.
	 */
	@DataDef(length=4)
	private QCharacter valueText;
	@DataDef(length=10)
	private QCharacter svfPrefix;

	/**
	 * Targets of qJump; each label sits at the end of its method, so a jump skips the rest of that
	 * method.
	 */
	public static enum TAG {
		G9MAIN,
		G9RISA,
		G9FUNA,
		G9DOC_V5F
	}

	/**
	 * Entry parameters in call order: the request structure with its method and object keys, then
	 * the other ua3UIB and ua3JA areas.
	 */
	@Entry
	public QData[] _params() {
		return new QData[]{uibModule.£uibds, jaModule.jat$ds, uibModule.£uibpr, uibModule.£uibsu, uibModule.£uibdo};
	}

	/**
	 * Every branch runs between imp0 and fin0; a funFu or funMe pair not matched here writes
	 * nothing between them.
	 */
	@Main
	public void _main() {
		imp0();

		if (funFu.eq("DOC")) {
			fun_doc();
		} else if (funFu.eq("COR")) {
			if (funMe.eq("ORI")) {
				cor_ori();
			} else if (funMe.eq("DER")) {
				cor_der();
			}
		} else if (funFu.eq("AZI")) {
			fun_azi();
		} else if (funFu.eq("FLU")) {
			if (funMe.eq("ORI")) {
				flu_ori();
			} else if (funMe.eq("DER")) {
				flu_der();
			}
		}

		fin0();
		this.qRPJ.qLabel(TAG.G9MAIN);
		// Sets the RT indicator on before returning.
		this.qRPJ.qINRT.eval(Specials.ON);
	}

	/**
	 * Splits £uibme: a value with FLU in positions 1-3 and DER in 5-7 selects flu_der; the fourth
	 * character is never examined.
	 */
	public void imp0() {
		jaxModule.£jax_imp0();
		funFu.clear();
		funMe.clear();
		funFu.eval(uibModule.£uibds.£uibme.qSubst(1, 3));
		funMe.eval(uibModule.£uibds.£uibme.qSubst(5, 3));
	}

	public void fin0() {
		jaxModule.£jax_fin0();
	}

	/**
	 * Runs the two ua3JAX initialisation routines in this order.
	 */
	public void £inizi() {
		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();
	}	

	// Elenco delle prossime validazioni del flusso automatico per il gruppo azienda
	public void fun_azi() {
		// Copies the request object keys into the function module; risali reads £funt1 and £funp1
		// from there.
		functionModule.£fund1.£funt1.movel(uibModule.£uibds.£uibt1);
		functionModule.£fund1.£funp1.movel(uibModule.£uibds.£uibp1);
		functionModule.£fund1.£funk1.movel(uibModule.£uibds.£uibk1);

		groupAzi.movel(Specials.BLANKS);
		// Sets the table and the "A-" prefix that risali extends with the object type and
		// parameter.
		ritesModule.£ritst.movel("B£H  ");
		ritesModule.£ritel.movel("A-", true);
		risali();
		// Indicator 35 as left by risali decides whether £ritel holds a group code.
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			groupAzi.movel(ritesModule.£ritel);
		}
		// Without a group the method jumps to G9FUNA and writes nothing.
		if (groupAzi.eq(Specials.BLANKS)) {
			qRPJ.qJump(TAG.G9FUNA);
		}
		// £funaz is cleared so that each pass fills it again; the loop stops when a pass leaves it
		// blank.
		functionModule.£funaz.clear();
		counter1.eval(1);
		whileLoop_00001: while (qRPJ.qRunnable()) {
			functionModule.£funga.movel(groupAzi, true);
			functionModule.£funfu.movel("FLUSAUTO", true);
			functionModule.£funme.movel("PROXVALI", true);
			// Each call with FLUSAUTO/PROXVALI and the group in £funga may return a validation in
			// £funaz and its description in £funda.
			functionModule.£fun1x();
			if (functionModule.£funaz.eq(Specials.BLANKS)) {
				break whileLoop_00001;
			}
			// Writes each validation as a self-closing D8 object keyed by the request parameter
			// and code, with the description returned by the call.
			jaxModule.£jaxdsogg.£jaxt1.eval("D8");
			jaxModule.£jaxdsogg.£jaxp1.eval(uibModule.£uibds.£uibp1);
			jaxModule.£jaxdsogg.£jaxk1.eval(uibModule.£uibds.£uibk1);
			jaxModule.£jaxdsogg.£jaxd1.eval(functionModule.£funda);
			jaxModule.£jaxdsogg.£jaxen.eval("/>");
			jaxModule.£jax_addo();
			counter1.plus(1);
		}
		this.qRPJ.qLabel(TAG.G9FUNA);
	}

	// Risaliamento al capogruppo
	public void risali() {
		// Builds the search text as the "A-" prefix followed by the object type and parameter
		// joined without blanks, then calls £rites.
		ritesModule.£ritma.movel("A");
		ritesModule.£ritel.cat(functionModule.£fund1.£funt1, 0);
		ritesModule.£ritel.cat(functionModule.£fund1.£funp1, 0);
		ritesModule.£rites();
		// With indicator 35 off the first lookup succeeded and £ritel keeps its result; otherwise
		// the first four characters of £ritel are looked up again as a second attempt.
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			qRPJ.qJump(TAG.G9RISA);
		}
		rowCode.eval(ritesModule.£ritel.qSubst(1, 4));
		ritesModule.£ritel.movel(rowCode, true);
		ritesModule.£rites();
		this.qRPJ.qLabel(TAG.G9RISA);
	}

	public void fun_doc() {
		// Reads the user's limits for this document parameter: area "RIS-", object "V5D" plus
		// £uibp1, user £pdsnu. Both flags are then taken from £auati, so they always come from
		// this call.
		auFlag03.clear();
		auFlag04.clear();
		auFlag04.eval("SI");
		auaModule.£auara.eval("RIS-");
		auaModule.£auaaz.eval("V5D" + uibModule.£uibds.£uibp1.s());
		auaModule.£auaut.eval(£Mub.£pdsnu);
		auaModule.£auac1();
		auFlag03.eval(auaModule.£auati.qSubst(5, 2));
		auFlag04.eval(auaModule.£auati.qSubst(7, 2));
		// Importi
		if (funMe.eq("IMP")) {
			// Every amount variant first runs doc_v5f, which sets indicator 55 when the header is
			// missing; the table is written only when 55 is off.
			doc_v5f();
			if (qRPJ.qIN.get(55).eq(Specials.OFF)) {
				doc_imp();
			}
			// Agente
		} else if (funMe.eq("PRO")) {
			doc_v5f();
			if (qRPJ.qIN.get(55).eq(Specials.OFF)) {
				doc_pro();
			}
			// Assoggettamento IVA
		} else if (funMe.eq("TAX")) {
			doc_v5f();
			if (qRPJ.qIN.get(55).eq(Specials.OFF)) {
				doc_tax();
			}
			// Spese accessorie
		} else if (funMe.eq("SPE")) {
			doc_v5f();
			if (qRPJ.qIN.get(55).eq(Specials.OFF)) {
				doc_spe();
			}
			// Conto contabile
		} else if (funMe.eq("CON")) {
			doc_v5f();
			if (qRPJ.qIN.get(55).eq(Specials.OFF)) {
				doc_con();
			}
			// Scadenze
		} else if (funMe.eq("SCA")) {
			doc_v5f();
			if (qRPJ.qIN.get(55).eq(Specials.OFF)) {
				doc_sca();
			}
			// Attributi
		} else if (funMe.eq("GRA")) {
			// Attributes come from ua3OAV, so they do not need the formatter run.
			doc_gra();
		}
	}

	// Imposto documenti correlati DERIVATI
	public void cor_der() {
		// The file is opened here only when it is not already open, so repeated calls reuse the
		// open file.
		if (qRPJ.qOpen(v5rdoc8).b()) {
		} else {
			v5rdoc8.open();
		}
		docCount.clear();
		firstRec.clear();
		typeCode.clear();
		paraCode.clear();
		codeKey.clear();
		docOri.clear();
		// A non-blank K6 makes the second object the subject and also makes the output an
		// enclosing element with children; otherwise the first object is used and the output is a
		// flat list.
		if (uibModule.£uibds.£uibk6.ne(Specials.BLANKS)) {
			typeCode.eval(uibModule.£uibds.£uibt6);
			paraCode.eval(uibModule.£uibds.£uibp6);
			codeKey.eval(uibModule.£uibds.£uibk6);
		} else {
			typeCode.eval(uibModule.£uibds.£uibt1);
			paraCode.eval(uibModule.£uibds.£uibp1);
			codeKey.eval(uibModule.£uibds.£uibk1);
		}
		// With a blank parameter there is no key to read by, so nothing is written.
		if (paraCode.eq(""))return;
		keyDocType.eval(paraCode);
		keyDoc.eval(codeKey);
		if (typeCode.eq("DO")) {
			qRPJ.qIN.get(1).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(1).eval(Specials.OFF);
			// For a row object the row number is the part of the code from character 11, moved
			// left into keyRow.
			rowCode.eval(codeKey.qSubst(11));
			keyRow.movel(rowCode, true);
		}
		// Indicator 1 chooses between a document key and a document-plus-row key; setll and every
		// reade must use the same key form.
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			v5rdoc8.setll(keyDocType, keyDoc);
		}
		if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
			v5rdoc8.setll(keyDocType, keyDoc, keyRow);
		}
		counter2.eval(1);
		whileLoop_00002: while (qRPJ.qRunnable()) {
			if (qRPJ.qIN.get(1).eq(Specials.ON)) {
				v5rdoc8.reade(keyDocType, keyDoc);
			}
			if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
				v5rdoc8.reade(keyDocType, keyDoc, keyRow);
			}
			// Reading stops at the first record whose key no longer matches.
			if (qRPJ.qEof().b()) {
				break whileLoop_00002;
			}

			rowBlock: {
				// Per i documenti ogni documento correlato viene emesso una sola volta
				if (typeCode.eq("DO")) {
					// Type plus number of the derived document; a second row of the same document
					// is found in docOri and skipped.
					docId.cat(v5rdoc.rçtdoc, v5rdoc.rçndoc, 0, true);
					docOri.qLookup(docId, qRPJ.qIN.get(51));
					if (docOri.qFound().b()) {
						break rowBlock;
					}
					docCount.eval(docCount.i() + 1);
					docOri.get(docCount).eval(docId);
				}
				// Runs once, for the first kept record, and only when K6 is set: it opens an
				// element named after that record with ">" before the self-closing children.
				if (firstRec.eq(Specials.BLANKS) && uibModule.£uibds.£uibk6.ne(Specials.BLANKS)) {
					jaxModule.£jaxdsogg.£jaxt1.eval(typeCode);
					jaxModule.£jaxdsogg.£jaxp1.eval(v5rdoc.rçtdoc);
					if (typeCode.eq("DO")) {
						jaxModule.£jaxdsogg.£jaxk1.eval(v5rdoc.rçndoc);
					} else {
						jaxModule.£jaxdsogg.£jaxk1.eval(v5rdoc.rçndoc);
						rowCode.movel(v5rdoc.rçnrig, true);
						jaxModule.£jaxdsogg.£jaxk1.eval(v5rdoc.rçndoc.s() + rowCode.s());
					}
					dec_1();
					// Prefixes the decoded description with the document type and one blank; for
					// type ABC and description xyz the text becomes "ABC xyz".
					jaxModule.£jaxdsogg.£jaxd1.cat(v5rdoc.rçtdoc, jaxModule.£jaxdsogg.£jaxd1, 1, true);
					jaxModule.£jaxdsogg.£jaxen.eval(">");
					jaxModule.£jax_addo();
					firstRec.eval("1");
				}
				// Each kept record, the first one included, is also written as a self-closing
				// child.
				jaxModule.£jaxdsogg.£jaxt1.eval(typeCode);
				jaxModule.£jaxdsogg.£jaxp1.eval(v5rdoc.rçtdoc);
				if (typeCode.eq("DO")) {
					jaxModule.£jaxdsogg.£jaxk1.eval(v5rdoc.rçndoc);
				} else {
					jaxModule.£jaxdsogg.£jaxk1.eval(v5rdoc.rçndoc);
					rowCode.movel(v5rdoc.rçnrig, true);
					jaxModule.£jaxdsogg.£jaxk1.eval(v5rdoc.rçndoc.s() + rowCode.s());
				}
				dec_1();
				jaxModule.£jaxdsogg.£jaxd1.cat(v5rdoc.rçtdoc, jaxModule.£jaxdsogg.£jaxd1, 1, true);
				jaxModule.£jaxdsogg.£jaxen.eval("/>");
				jaxModule.£jax_addo();
			}
			counter2.plus(1);
		}
		// firstRec is set only when K6 is non-blank, so the closing tag is written only when an
		// enclosing element was opened.
		if (firstRec.ne("")) {
			jaxModule.£jaxdsgen.£jaxcp.eval("</Oggetto>");
			jaxModule.£jax_add();
		}
	}

	// Imposto documenti correlati ORIGINALE
	public void cor_ori() {
		// Same procedure as cor_der, but it reads v5rdocr and reports the origin of each record
		// through rçtdor, rçndor and rçnrir. There is no early return on a blank parameter.
		docCount.clear();
		firstRec.clear();
		typeCode.clear();
		paraCode.clear();
		codeKey.clear();
		docOri.clear();
		if (uibModule.£uibds.£uibk6.ne(Specials.BLANKS)) {
			typeCode.eval(uibModule.£uibds.£uibt6);
			paraCode.eval(uibModule.£uibds.£uibp6);
			codeKey.eval(uibModule.£uibds.£uibk6);
		} else {
			typeCode.eval(uibModule.£uibds.£uibt1);
			paraCode.eval(uibModule.£uibds.£uibp1);
			codeKey.eval(uibModule.£uibds.£uibk1);
		}
		keyDocType.eval(paraCode);
		keyDoc.eval(codeKey);
		if (typeCode.eq("DO")) {
			qRPJ.qIN.get(1).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(1).eval(Specials.OFF);
			rowCode.eval(codeKey.qSubst(11));
			keyRow.movel(rowCode, true);
		}
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			v5rdocr.setll(keyDocType, keyDoc);
		}
		if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
			v5rdocr.setll(keyDocType, keyDoc, keyRow);
		}
		counter3.eval(1);
		whileLoop_00003: while (qRPJ.qRunnable()) {
			if (qRPJ.qIN.get(1).eq(Specials.ON)) {
				v5rdocr.reade(keyDocType, keyDoc);
			}
			if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
				v5rdocr.reade(keyDocType, keyDoc, keyRow);
			}
			if (qRPJ.qEof().b()) {
				break whileLoop_00003;
			}
			// Records without an origin type add nothing.
			if (v5rdoc.rçtdor.eq("")) {
			} else {

			rowBlock: {
				// Per i documenti ogni documento origine viene emesso una sola volta
				if (typeCode.eq("DO")) {
					// Type plus number of the origin document, used to emit each origin once for
					// "DO" objects.
					docId.cat(v5rdoc.rçtdor, v5rdoc.rçndor, 0, true);
					docOri.qLookup(docId, qRPJ.qIN.get(51));
					if (docOri.qFound().b()) {
						break rowBlock;
					}
					docCount.eval(docCount.i() + 1);
					docOri.get(docCount).eval(docId);
				}
				if (firstRec.eq(Specials.BLANKS) && uibModule.£uibds.£uibk6.ne(Specials.BLANKS)) {
					jaxModule.£jaxdsogg.£jaxt1.eval(typeCode);
					jaxModule.£jaxdsogg.£jaxp1.eval(v5rdoc.rçtdor);
					if (typeCode.eq("DO")) {
						jaxModule.£jaxdsogg.£jaxk1.eval(v5rdoc.rçndor);
					} else {
						jaxModule.£jaxdsogg.£jaxk1.eval(v5rdoc.rçndor);
						rowCode.movel(v5rdoc.rçnrir, true);
						jaxModule.£jaxdsogg.£jaxk1.eval(v5rdoc.rçndor.s() + rowCode.s());
					}
					dec_1();
					jaxModule.£jaxdsogg.£jaxd1.cat(v5rdoc.rçtdor, jaxModule.£jaxdsogg.£jaxd1, 1, true);
					jaxModule.£jaxdsogg.£jaxen.eval(">");
					jaxModule.£jax_addo();
					firstRec.eval("1");
				}
				jaxModule.£jaxdsogg.£jaxt1.eval(typeCode);
				jaxModule.£jaxdsogg.£jaxp1.eval(v5rdoc.rçtdor);
				if (typeCode.eq("DO")) {
					jaxModule.£jaxdsogg.£jaxk1.eval(v5rdoc.rçndor);
				} else {
					jaxModule.£jaxdsogg.£jaxk1.eval(v5rdoc.rçndor);
					rowCode.movel(v5rdoc.rçnrir, true);
					jaxModule.£jaxdsogg.£jaxk1.eval(v5rdoc.rçndor.s() + rowCode.s());
				}
				dec_1();
				jaxModule.£jaxdsogg.£jaxd1.cat(v5rdoc.rçtdor, jaxModule.£jaxdsogg.£jaxd1, 1, true);
				jaxModule.£jaxdsogg.£jaxen.eval("/>");
				jaxModule.£jax_addo();
			}
			} // else_0001
			counter3.plus(1);
		}
		if (firstRec.ne("")) {
			jaxModule.£jaxdsgen.£jaxcp.eval("</Oggetto>");
			jaxModule.£jax_add();
		}
	}

	// Attravesso il flusso documentato originale
	public void flu_ori() {
		// Builds every flow path up to levelMax origins deep in docAll, sorts the paths, and
		// writes them as nested DOC objects under the starting document.
		docCount.clear();
		firstRec.clear();
		typeCode.clear();
		paraCode.clear();
		codeKey.clear();
		docAll.clear();
		docEst.clear();
		// Indicator 90 off (K3 set) reads later levels by document only; on (K3 blank) reads them
		// by document and row.
		if (uibModule.£uibds.£uibk3.ne(Specials.BLANKS)) {
			qRPJ.qIN.get(90).eval(Specials.OFF);
		} else {
			qRPJ.qIN.get(90).eval(Specials.ON);
		}
		// A non-blank K2 is passed to ua3TNU and the number it returns is used as the depth,
		// capped at 9; without K2 the depth is 9.
		if (uibModule.£uibds.£uibk2.ne(Specials.BLANKS)) {
			tnuModule.£tnutp.movel("A", true);
			longCode.movel(uibModule.£uibds.£uibk2, true);
			tnuModule.£tn.movea(longCode, true);
			tnuModule.£tnu();
			levelMax.eval(tnuModule.£tnunr);
			if (levelMax.gt(9)) {
				levelMax.eval(9);
			}
		} else {
			levelMax.eval(9);
		}
		typeCode.eval(uibModule.£uibds.£uibt1);
		paraCode.eval(uibModule.£uibds.£uibp1);
		codeKey.eval(uibModule.£uibds.£uibk1);
		keyDocType.eval(paraCode);
		keyDoc.eval(codeKey);
		// First pass: every origin of the starting document becomes a level-1 path of one segment.
		v5rdocr.setll(keyDocType, keyDoc);
		counter4.eval(1);
		whileLoop_00004: while (qRPJ.qRunnable()) {
			v5rdocr.reade(keyDocType, keyDoc);
			if (qRPJ.qEof(v5rdocr).b()) {
				break whileLoop_00004;
			}
			if (v5rdoc.rçtdor.eq("")) {
			} else {

			rowCode.movel(v5rdoc.rçnrir, true);
			// Segment built as origin type, number and row; the row is moved left into its four
			// characters.
			docTmp.eval(v5rdoc.rçtdor.s() + v5rdoc.rçndor.s() + rowCode.s());
			docEst.eval(docTmp);
			docAll.qLookup(docEst, qRPJ.qIN.get(51));
			if (!docAll.qFound().b()) {
				docCount.eval(docCount.i() + 1);
				docAll.get(docCount).eval(docEst);
			}
			} // else_0002
			counter4.plus(1);
		}
		levelIdx.eval(1);
		// Each pass extends the paths that end at the current level by one origin segment.
		whileLoop_00005: while (qRPJ.qRunnable() && levelIdx.le(levelMax)) {
			// Offset of this level's segment: level 1 gives 0, level 3 gives 36.
			pos.eval((levelIdx.i() - 1) * 18);
			if (docCount.gt(Specials.ZEROS)) {
				innerIndex.eval(1);
				// docCount is checked again on every pass, so paths appended during this pass are
				// also visited; the test below skips them.
				whileLoop_00007: while (qRPJ.qRunnable() && innerIndex.le(docCount)) {
					// Takes the key to read from this level's segment of the path: type, number
					// and row.
					keyDocType.eval(docAll.get(innerIndex).qSubst(pos.i() + 1, 3));
					keyDoc.eval(docAll.get(innerIndex).qSubst(pos.i() + 4, 10));
					rowCode.eval(docAll.get(innerIndex).qSubst(pos.i() + 14, 4));
					keyRow.movel(rowCode, true);
					// Skips a path that already continues past this level (the next segment's type
					// is not blank) or does not reach it. Paths appended in this pass already have
					// a next segment, so they are extended only in the next pass.
					if (docAll.get(innerIndex).qSubst(pos.i() + 19, 3).ne(Specials.BLANKS) || docAll.get(innerIndex).qSubst(pos.i() + 1, 3).eq(Specials.BLANKS)) {
					} else {

					// Here indicator 90 on means a document-plus-row key, the reverse of indicator
					// 1 in cor_ori.
					if (qRPJ.qIN.get(90).eq(Specials.OFF)) {
						v5rdocr.setll(keyDocType, keyDoc);
					}
					if (qRPJ.qIN.get(90).eq(Specials.ON)) {
						v5rdocr.setll(keyDocType, keyDoc, keyRow);
					}
					counter5.eval(1);
					whileLoop_00008: while (qRPJ.qRunnable()) {
						if (qRPJ.qIN.get(90).eq(Specials.OFF)) {
							v5rdocr.reade(keyDocType, keyDoc);
						}
						if (qRPJ.qIN.get(90).eq(Specials.ON)) {
							v5rdocr.reade(keyDocType, keyDoc, keyRow);
						}
						if (qRPJ.qEof().b()) {
							break whileLoop_00008;
						}
						if (v5rdoc.rçtdor.eq("")) {
						} else {

						rowCode.movel(v5rdoc.rçnrir, true);
						docTmp.eval(v5rdoc.rçtdor.s() + v5rdoc.rçndor.s() + rowCode.s());
						// The new path is the first levelIdx*18 characters of the parent plus the
						// new segment; at level 2 that is characters 1-36 followed by 18 new ones.
						docEst.eval(docAll.get(innerIndex).qSubst(1, levelIdx.i() * 18).s() + docTmp.s());
						docAll.qLookup(docEst, qRPJ.qIN.get(51));
						if (!docAll.qFound().b()) {
							docCount.eval(docCount.i() + 1);
							docAll.get(docCount).eval(docEst);
						}
						} // else_0003
						counter5.plus(1);
					}
					} // else_0004
					innerIndex.plus(1);
				}
			}
			levelIdx.plus(1);
		}
		// Flags 91-99 record which levels have an open element; they start off before output.
		qRPJ.qIN.get(91).eval(Specials.OFF);
		qRPJ.qIN.get(92).eval(Specials.OFF);
		qRPJ.qIN.get(93).eval(Specials.OFF);
		qRPJ.qIN.get(94).eval(Specials.OFF);
		qRPJ.qIN.get(95).eval(Specials.OFF);
		qRPJ.qIN.get(96).eval(Specials.OFF);
		qRPJ.qIN.get(97).eval(Specials.OFF);
		qRPJ.qIN.get(98).eval(Specials.OFF);
		qRPJ.qIN.get(99).eval(Specials.OFF);
		liv.clear();
		// Sorting places each path after its prefix, so a parent is met before its descendants
		// when the paths are written.
		docAll.sorta();
		// Opens the root object for the starting document; the finogg call after the loop closes
		// it.
		jaxModule.£jaxdsogg.£jaxt1.eval(typeCode);
		jaxModule.£jaxdsogg.£jaxp1.eval(paraCode);
		jaxModule.£jaxdsogg.£jaxk1.eval(codeKey);
		jaxModule.£jaxdsogg.£jaxnm.eval("DOC");
		dec_2();
		jaxModule.£jaxdsogg.£jaxen.eval(">");
		jaxModule.£jax_addo();
		entryIndex.eval(1);
		counter6.eval(1);
		// Runs through all 1000 entries, skipping blank ones.
		whileLoop_00009: while (qRPJ.qRunnable() && counter6.le(1000)) {
			if (docAll.get(entryIndex).eq(Specials.BLANKS)) {
				entryIndex.plus(1);
			} else {

			levelIdx.eval(1);
			whileLoop_00010: while (qRPJ.qRunnable() && levelIdx.le(levelMax)) {
				pos.eval((levelIdx.i() - 1) * 18);
				// Level n uses open flag 90+n, so level 1 uses 91 and level 9 uses 99.
				innerIndex.eval(levelIdx.i() + 90);
				// A segment that differs from liv at its level starts a new element. Sorted paths
				// "A" and "A B" open A, then keep A and open B; a later path "C" closes B and A,
				// then opens C.
				if (docAll.get(entryIndex).qSubst(pos.i() + 1, 13).ne(liv.get(levelIdx)) && docAll.get(entryIndex).qSubst(pos.i() + 1, 3).ne(Specials.BLANKS)) {
					// Innerindex is the level's open-flag (91-99). If it is already on, the
					// element at this level is closed, along with any still-open deeper levels
					// from level+1 up to levelMax, before the new one is opened.
					if (qRPJ.qIN.get(innerIndex).eq(Specials.ON)) {
						finogg();
						// Every finogg writes the same closing text, so only the number of closes
						// matters; this level's flag stays on for the element about to be opened.
						stepCount.eval(levelMax.i() - levelIdx.i());
						passIdx.eval(1);
						whileLoop_00011: while (qRPJ.qRunnable() && passIdx.le(stepCount)) {
							flagIndex.eval(levelIdx.i() + passIdx.i() + 90);
							if (qRPJ.qIN.get(flagIndex).eq(Specials.ON)) {
								finogg();
								qRPJ.qIN.get(flagIndex).movel(Specials.OFF);
							}
							passIdx.plus(1);
						}
					} else {
						qRPJ.qIN.get(innerIndex).movel(Specials.ON);
					}
					// Written with the request type and this segment's type and number, without
					// its row.
					jaxModule.£jaxdsogg.£jaxt1.eval(typeCode);
					jaxModule.£jaxdsogg.£jaxp1.eval(docAll.get(entryIndex).qSubst(pos.i() + 1, 3));
					jaxModule.£jaxdsogg.£jaxk1.eval(docAll.get(entryIndex).qSubst(pos.i() + 4, 10));
					jaxModule.£jaxdsogg.£jaxnm.eval("DOC");
					dec_2();
					jaxModule.£jaxdsogg.£jaxen.eval(">");
					jaxModule.£jax_addo();
					// Remembers the opened element so that later paths with the same segment at
					// this level are written inside it.
					liv.get(levelIdx).eval(docAll.get(entryIndex).qSubst(pos.i() + 1, 13));
				}
				levelIdx.plus(1);
			}
			entryIndex.plus(1);
			} // else_0005
			counter6.plus(1);
		}
		// Closes each level still open at the end, then closes the root element.
		entryIndex.eval(91);
		counter7.eval(1);
		whileLoop_00012: while (qRPJ.qRunnable() && counter7.le(9)) {
			if (qRPJ.qIN.get(entryIndex).eq(Specials.ON)) {
				finogg();
			}
			entryIndex.plus(1);
			counter7.plus(1);
		}
		finogg();
	}

	// Attravesso il flusso documentale derivato
	public void flu_der() {
		// Same procedure as flu_ori, but it walks derived documents through v5rdoc8 and the fields
		// rçtdoc, rçndoc and rçnrig. Records are not filtered on a blank type.
		if (qRPJ.qOpen(v5rdoc8).b()) {
		} else {
			v5rdoc8.open();
		}
		docCount.clear();
		firstRec.clear();
		typeCode.clear();
		paraCode.clear();
		codeKey.clear();
		docAll.clear();
		docEst.clear();
		// Chiave di lettura: per documento se K3 valorizzato, altrimenti anche per riga
		if (uibModule.£uibds.£uibk3.ne(Specials.BLANKS)) {
			qRPJ.qIN.get(90).eval(Specials.OFF);
		} else {
			qRPJ.qIN.get(90).eval(Specials.ON);
		}
		// Recupero numero livelli da struttura navigazione
		if (uibModule.£uibds.£uibk2.ne(Specials.BLANKS)) {
			tnuModule.£tnutp.movel("A", true);
			longCode.movel(uibModule.£uibds.£uibk2, true);
			tnuModule.£tn.movea(longCode, true);
			tnuModule.£tnu();
			levelMax.eval(tnuModule.£tnunr);
			if (levelMax.gt(9)) {
				levelMax.eval(9);
			}
		} else {
			levelMax.eval(9);
		}
		// Documento di partenza
		typeCode.eval(uibModule.£uibds.£uibt1);
		paraCode.eval(uibModule.£uibds.£uibp1);
		codeKey.eval(uibModule.£uibds.£uibk1);
		keyDocType.eval(paraCode);
		keyDoc.eval(codeKey);
		// With a blank starting parameter no first-level paths are gathered; docCount stays zero
		// and only the root object is written.
		if (keyDocType.ne("")) {
			v5rdoc8.setll(keyDocType, keyDoc);
			counter8.eval(1);
			whileLoop_00013: while (qRPJ.qRunnable()) {
				v5rdoc8.reade(keyDocType, keyDoc);
				if (qRPJ.qEof(v5rdoc8).b()) {
					break whileLoop_00013;
				}
				rowCode.movel(v5rdoc.rçnrig, true);
				docTmp.eval(v5rdoc.rçtdoc.s() + v5rdoc.rçndoc.s() + rowCode.s());
				docEst.eval(docTmp);
				docAll.qLookup(docEst, qRPJ.qIN.get(51));
				if (!docAll.qFound().b()) {
					docCount.eval(docCount.i() + 1);
					docAll.get(docCount).eval(docEst);
				}
				counter8.plus(1);
			}
		}
		// Verifico altri livelli fino al massimo
		levelIdx.eval(1);
		whileLoop_00014: while (qRPJ.qRunnable() && levelIdx.le(levelMax)) {
			pos.eval((levelIdx.i() - 1) * 18);
			if (docCount.gt(Specials.ZEROS)) {
				innerIndex.eval(1);
				whileLoop_00015: while (qRPJ.qRunnable() && innerIndex.le(docCount)) {
					keyDocType.eval(docAll.get(innerIndex).qSubst(pos.i() + 1, 3));
					keyDoc.eval(docAll.get(innerIndex).qSubst(pos.i() + 4, 10));
					rowCode.eval(docAll.get(innerIndex).qSubst(pos.i() + 14, 4));
					keyRow.movel(rowCode, true);
					// Adds to the flu_ori skip test a blank type in this segment's key, so no read
					// is made with an empty type.
					if (docAll.get(innerIndex).qSubst(pos.i() + 19, 3).ne(Specials.BLANKS) || docAll.get(innerIndex).qSubst(pos.i() + 1, 3).eq(Specials.BLANKS) || !keyDocType.ne("")) {
					} else {

					if (qRPJ.qIN.get(90).eq(Specials.OFF)) {
						v5rdoc8.setll(keyDocType, keyDoc);
					}
					if (qRPJ.qIN.get(90).eq(Specials.ON)) {
						v5rdoc8.setll(keyDocType, keyDoc, keyRow);
					}
					counter9.eval(1);
					whileLoop_00016: while (qRPJ.qRunnable()) {
						if (qRPJ.qIN.get(90).eq(Specials.OFF)) {
							v5rdoc8.reade(keyDocType, keyDoc);
						}
						if (qRPJ.qIN.get(90).eq(Specials.ON)) {
							v5rdoc8.reade(keyDocType, keyDoc, keyRow);
						}
						if (qRPJ.qEof().b()) {
							break whileLoop_00016;
						}
						rowCode.movel(v5rdoc.rçnrig, true);
						docTmp.eval(v5rdoc.rçtdoc.s() + v5rdoc.rçndoc.s() + rowCode.s());
						// Child path = parent prefix up to this level + derived segment, so each
						// step deeper adds 18 characters.
						docEst.eval(docAll.get(innerIndex).qSubst(1, levelIdx.i() * 18).s() + docTmp.s());
						docAll.qLookup(docEst, qRPJ.qIN.get(51));
						if (!docAll.qFound().b()) {
							docCount.eval(docCount.i() + 1);
							docAll.get(docCount).eval(docEst);
						}
						counter9.plus(1);
					}
					} // else_0006
					innerIndex.plus(1);
				}
			}
			levelIdx.plus(1);
		}
		qRPJ.qIN.get(91).eval(Specials.OFF);
		qRPJ.qIN.get(92).eval(Specials.OFF);
		qRPJ.qIN.get(93).eval(Specials.OFF);
		qRPJ.qIN.get(94).eval(Specials.OFF);
		qRPJ.qIN.get(95).eval(Specials.OFF);
		qRPJ.qIN.get(96).eval(Specials.OFF);
		qRPJ.qIN.get(97).eval(Specials.OFF);
		qRPJ.qIN.get(98).eval(Specials.OFF);
		qRPJ.qIN.get(99).eval(Specials.OFF);
		liv.clear();
		// After sorting, the output pass is identical to the one in flu_ori.
		docAll.sorta();
		jaxModule.£jaxdsogg.£jaxt1.eval(typeCode);
		jaxModule.£jaxdsogg.£jaxp1.eval(paraCode);
		jaxModule.£jaxdsogg.£jaxk1.eval(codeKey);
		jaxModule.£jaxdsogg.£jaxnm.eval("DOC");
		dec_2();
		jaxModule.£jaxdsogg.£jaxen.eval(">");
		jaxModule.£jax_addo();
		entryIndex.eval(1);
		counter10.eval(1);
		whileLoop_00017: while (qRPJ.qRunnable() && counter10.le(1000)) {
			if (docAll.get(entryIndex).eq(Specials.BLANKS)) {
				entryIndex.plus(1);
			} else {

			levelIdx.eval(1);
			whileLoop_00018: while (qRPJ.qRunnable() && levelIdx.le(levelMax)) {
				pos.eval((levelIdx.i() - 1) * 18);
				innerIndex.eval(levelIdx.i() + 90);
				// Opens a new element when the segment changes at a level; if the level was
				// already open, that element and any deeper ones still open are closed first.
				if (docAll.get(entryIndex).qSubst(pos.i() + 1, 13).ne(liv.get(levelIdx)) && docAll.get(entryIndex).qSubst(pos.i() + 1, 3).ne(Specials.BLANKS)) {
					if (qRPJ.qIN.get(innerIndex).eq(Specials.ON)) {
						finogg();
						stepCount.eval(levelMax.i() - levelIdx.i());
						passIdx.eval(1);
						whileLoop_00019: while (qRPJ.qRunnable() && passIdx.le(stepCount)) {
							flagIndex.eval(levelIdx.i() + passIdx.i() + 90);
							if (qRPJ.qIN.get(flagIndex).eq(Specials.ON)) {
								finogg();
								qRPJ.qIN.get(flagIndex).movel(Specials.OFF);
							}
							passIdx.plus(1);
						}
					} else {
						qRPJ.qIN.get(innerIndex).movel(Specials.ON);
					}
					jaxModule.£jaxdsogg.£jaxt1.eval(typeCode);
					jaxModule.£jaxdsogg.£jaxp1.eval(docAll.get(entryIndex).qSubst(pos.i() + 1, 3));
					jaxModule.£jaxdsogg.£jaxk1.eval(docAll.get(entryIndex).qSubst(pos.i() + 4, 10));
					jaxModule.£jaxdsogg.£jaxnm.eval("DOC");
					dec_2();
					jaxModule.£jaxdsogg.£jaxen.eval(">");
					jaxModule.£jax_addo();
					liv.get(levelIdx).eval(docAll.get(entryIndex).qSubst(pos.i() + 1, 13));
				}
				levelIdx.plus(1);
			}
			entryIndex.plus(1);
			} // else_0007
			counter10.plus(1);
		}
		entryIndex.eval(91);
		counter11.eval(1);
		whileLoop_00020: while (qRPJ.qRunnable() && counter11.le(9)) {
			if (qRPJ.qIN.get(entryIndex).eq(Specials.ON)) {
				finogg();
			}
			entryIndex.plus(1);
			counter11.plus(1);
		}
		// Closes the root object opened before the loop.
		finogg();
	}

	/**
	 * Clears the object fields first so no key or description carries over, then writes
	 * "</Oggetto>".
	 */
	public void finogg() {
		jaxModule.£jaxdsogg.£jaxt1.clear();
		jaxModule.£jaxdsogg.£jaxp1.clear();
		jaxModule.£jaxdsogg.£jaxk1.clear();
		jaxModule.£jaxdsogg.£jaxnm.clear();
		jaxModule.£jaxdsogg.£jaxd1.clear();
		jaxModule.£jaxdsogg.£jaxen.clear();
		jaxModule.£jaxdsgen.£jaxcp.eval("</Oggetto>");
		jaxModule.£jax_add();
	}

	/**
	 * Decodes the type, parameter and code of the object being written and puts the description in
	 * £jaxd1.
	 */
	public void dec_1() {
		decModule.£dectp.movel(jaxModule.£jaxdsogg.£jaxt1, true);
		decModule.£decpa.movel(jaxModule.£jaxdsogg.£jaxp1, true);
		decModule.£deccd.movel(jaxModule.£jaxdsogg.£jaxk1, true);
		decModule.£dec();
		jaxModule.£jaxdsogg.£jaxd1.eval(decModule.£decde);
	}

	/**
	 * Like dec_1, but also reads attribute I/03 of the object and shows it first. The *YYMD value
	 * is converted to *DMYY with "/" separators, giving the text "<converted value> -
	 * <description>".
	 */
	public void dec_2() {
		decModule.£dectp.movel(jaxModule.£jaxdsogg.£jaxt1, true);
		decModule.£decpa.movel(jaxModule.£jaxdsogg.£jaxp1, true);
		decModule.£deccd.movel(jaxModule.£jaxdsogg.£jaxk1, true);
		decModule.£dec();
		jaxModule.£jaxdsogg.£jaxd1.eval(decModule.£decde);
		oavModule.£oavfu.eval("ATT");
		oavModule.£oavme.eval("V");
		oavModule.£oavt1.eval(jaxModule.£jaxdsogg.£jaxt1);
		oavModule.£oavp1.eval(jaxModule.£jaxdsogg.£jaxp1);
		oavModule.£oavc1.eval(jaxModule.£jaxdsogg.£jaxk1);
		oavModule.£oavat.eval("I/03");
		oavModule.£oav();
		da8Module.£da8in.eval(oavModule.£oavon);
		da8Module.£da8if.eval("*YYMD");
		da8Module.£da8of.eval("*DMYY");
		da8Module.£da8sp.eval("/");
		da8Module.£da8a1.eval("TE");
		da8Module.£da8();
		jaxModule.£jaxdsogg.£jaxd1.eval(da8Module.£da8oa.s()+ " - " + jaxModule.£jaxdsogg.£jaxd1.qTrim().s());
	}

	// Recupero dati formattati da V5f
	public void doc_v5f() {
		// Indicator 55 is cleared first, so it reports only the result of this call's header
		// lookup.
		qRPJ.qIN.get(55).eval(Specials.OFF);
		keyDocType.eval(uibModule.£uibds.£uibp1);
		keyDoc.eval(uibModule.£uibds.£uibk1);
		// The header is read by parameter and number only; v5tdoc.tçvalu is then used for the
		// currency.
		v5tdocr.chain(keyDocType, keyDoc);
		if (qRPJ.qFound(v5tdocr).b()) {
		} else {
			qRPJ.qIN.get(55).eval(Specials.ON);
			// Without a header the method jumps to its end, so the formatter is not started and
			// the currency fields keep whatever values they held before.
			qRPJ.qJump(TAG.G9DOC_V5F);
		}
		// Formatter protocol: INI/GDO once, ELR/ALL for each row read, FIN/GDO once; the table
		// writers then fetch the results with SCA.
		v5fModule.£v5ffu.movel("INI", true);
		v5fModule.£v5fme.movel("GDO", true);
		v5fModule.£v5f();
		// A type other than "DO" restricts the rows to the row number in characters 11-14 of K1.
		if (uibModule.£uibds.£uibt1.eq("DO")) {
			qRPJ.qIN.get(1).eval(Specials.ON);
		} else {
			qRPJ.qIN.get(1).eval(Specials.OFF);
			rowCode.eval(uibModule.£uibds.£uibk1.qSubst(11, 4));
			keyRow.movel(rowCode);
		}
		if (qRPJ.qIN.get(1).eq(Specials.ON)) {
			v5rdocr.setll(keyDocType, keyDoc);
		}
		if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
			v5rdocr.setll(keyDocType, keyDoc, keyRow);
		}
		counter12.eval(1);
		whileLoop_00021: while (qRPJ.qRunnable()) {
			if (qRPJ.qIN.get(1).eq(Specials.ON)) {
				v5rdocr.reade(keyDocType, keyDoc);
			}
			if (qRPJ.qIN.get(1).eq(Specials.OFF)) {
				v5rdocr.reade(keyDocType, keyDoc, keyRow);
			}
			if (qRPJ.qEof().b()) {
				break whileLoop_00021;
			}
			v5fModule.£v5ffu.movel("ELR", true);
			v5fModule.£v5fme.movel("ALL", true);
			v5fModule.£v5f();
			counter12.plus(1);
		}
		v5fModule.£v5ffu.movel("FIN", true);
		v5fModule.£v5fme.movel("GDO", true);
		v5fModule.£v5f();
		// Example: header currency blank, so valueText takes ££b£2d; then the current-currency
		// test below fails and indicator 82 stays off.
		if (v5tdoc.tçvalu.ne(Specials.BLANKS)) {
			valueText.eval(v5tdoc.tçvalu);
		} else {
			valueText.eval(bModule.b£2$ds.££b£2d);
		}
		valDoc.clear();
		decModule.£dectp.eval("TA");
		decModule.£decpa.eval("VAL");
		decModule.£deccd.eval(valueText);
		decModule.£dec();
		// Indicator 35 on after £dec selects the code itself; off selects the decoded description.
		if (qRPJ.qIN.get(35).eq(Specials.ON)) {
			valDoc.eval(decModule.£deccd);
		}
		if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
			valDoc.eval(decModule.£decde);
		}
		qRPJ.qIN.get(81).eval(Specials.OFF);
		valAlt.clear();
		// Indicator 81, the alternative-currency column, is on only when ££b£2n differs from the
		// document currency.
		if (bModule.b£2$ds.££b£2n.ne(valueText)) {
			qRPJ.qIN.get(81).eval(Specials.ON);
			decModule.£dectp.eval("TA");
			decModule.£decpa.eval("VAL");
			decModule.£deccd.eval(bModule.b£2$ds.££b£2n);
			decModule.£dec();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				valAlt.eval(decModule.£deccd);
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				valAlt.eval(decModule.£decde);
			}
		}
		qRPJ.qIN.get(82).eval(Specials.OFF);
		valCur.clear();
		// Indicator 82, the current-currency column, is on only when ££b£2d differs from both
		// currencies above. With document X, ££b£2n Y and ££b£2d X, 81 is on and 82 is off.
		if (bModule.b£2$ds.££b£2d.ne(valueText) && bModule.b£2$ds.££b£2d.ne(bModule.b£2$ds.££b£2n)) {
			qRPJ.qIN.get(82).eval(Specials.ON);
			decModule.£dectp.eval("TA");
			decModule.£decpa.eval("VAL");
			decModule.£deccd.eval(bModule.b£2$ds.££b£2d);
			decModule.£dec();
			if (qRPJ.qIN.get(35).eq(Specials.ON)) {
				valCur.eval(decModule.£deccd);
			}
			if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
				valCur.eval(decModule.£decde);
			}
		}
		this.qRPJ.qLabel(TAG.G9DOC_V5F);
	}

	// Documento -- Importi
	public void doc_imp() {
		// Puts the currency descriptions into characters 11-38 of header entries 3-5 of swk_imp,
		// over the default labels; only the first 28 characters of each 35-character description
		// fit.
		swk_imp.get(3).qSubst(11, 28).eval(valDoc);
		swk_imp.get(4).qSubst(11, 28).eval(valAlt);
		swk_imp.get(5).qSubst(11, 28).eval(valCur);
		jaxModule.£jaxswk.clear();
		outIndex.clear();
		loopIndex.eval(1);
		// Copies header entries into £jaxswk without gaps: entry 4 only with 81 on, entry 5 only
		// with 82 on. With 81 on and 82 off, entries 1-4 go to positions 1-4.
		whileLoop_00022: while (qRPJ.qRunnable() && loopIndex.le(5)) {
			if (loopIndex.eq(4)) {
				if (qRPJ.qIN.get(81).b()) {
					outIndex.eval(outIndex.i() + 1);
					jaxModule.£jaxswk.get(outIndex).eval(swk_imp.get(loopIndex));
				}
			} else if (loopIndex.eq(5)) {
				if (qRPJ.qIN.get(82).b()) {
					outIndex.eval(outIndex.i() + 1);
					jaxModule.£jaxswk.get(outIndex).eval(swk_imp.get(loopIndex));
				}
			} else {
				outIndex.eval(outIndex.i() + 1);
				jaxModule.£jaxswk.get(outIndex).eval(swk_imp.get(loopIndex));
			}
			loopIndex.plus(1);
		}
		// Every table writer follows this order: header from £jaxswk, start of rows, one £jax_arig
		// per row, end of rows.
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		counter13.eval(1);
		// Each SCA call returns up to 20 entries in £5fw, £5fv, £5fe and £5fr; the loop stops when
		// £v5f35 is "1".
		whileLoop_00023: while (qRPJ.qRunnable()) {
			v5fModule.£v5ffu.movel("SCA", true);
			v5fModule.£v5fme.movel(funMe, true);
			v5fModule.£v5f();
			if (v5fModule.£v5f35.eq("1")) {
				break whileLoop_00023;
			}
			loopIndex.eval(1);
			whileLoop_00024: while (qRPJ.qRunnable() && loopIndex.le(20)) {
				// A blank label ends the current batch.
				if (v5fModule.£5fw.get(loopIndex).eq(Specials.BLANKS)) {
					break whileLoop_00024;
				}
				sumNumber.clear();
				amountDoc.clear();
				amountAlt.clear();
				amountCurrent.clear();
				// Entries 8-10 are plain numbers: they fill the second column and leave the
				// amounts at zero.
				if (loopIndex.eq(8) || loopIndex.eq(9) || loopIndex.eq(10)) {
					sumNumber.eval(v5fModule.£5fv.get(loopIndex));
				} else {
					if (auFlag03.ne("NO")) {
						amountDoc.eval(v5fModule.£5fv.get(loopIndex));
						amountAlt.eval(v5fModule.£5fe.get(loopIndex));
						amountCurrent.eval(v5fModule.£5fr.get(loopIndex));
					}
				}
				// Writes label|number|document amount and adds the alternative and current amounts
				// only when their header columns were included, so every row matches its header.
				jaxModule.£jaxdsgen.£jaxcp.eval(v5fModule.£5fw.get(loopIndex).qTrim().s() + "|" + qRPJ.qEditc(sumNumber, "K").qTrim().s() + "|" + qRPJ.qEditc(amountDoc, "K").qTrim().s());
				if (qRPJ.qIN.get(81).b()) {
					jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.qTrim().s() + "|" + qRPJ.qEditc(amountAlt, "K").qTrim().s());
				}
				if (qRPJ.qIN.get(82).b()) {
					jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.qTrim().s() + "|" + qRPJ.qEditc(amountCurrent, "K").qTrim().s());
				}
				jaxModule.£jax_arig();
				loopIndex.plus(1);
			}
			counter13.plus(1);
		}
		jaxModule.£jax_arig_f();
	}

	// Documento -- Agenti
	public void doc_pro() {
		// Same header handling as doc_imp, but here the currency descriptions go to header entries
		// 4-6.
		swk_pro.get(4).qSubst(11, 28).eval(valDoc);
		swk_pro.get(5).qSubst(11, 28).eval(valAlt);
		swk_pro.get(6).qSubst(11, 28).eval(valCur);
		jaxModule.£jaxswk.clear();
		outIndex.clear();
		loopIndex.eval(1);
		whileLoop_00025: while (qRPJ.qRunnable() && loopIndex.le(6)) {
			if (loopIndex.eq(5)) {
				if (qRPJ.qIN.get(81).b()) {
					outIndex.eval(outIndex.i() + 1);
					jaxModule.£jaxswk.get(outIndex).eval(swk_pro.get(loopIndex));
				}
			} else if (loopIndex.eq(6)) {
				if (qRPJ.qIN.get(82).b()) {
					outIndex.eval(outIndex.i() + 1);
					jaxModule.£jaxswk.get(outIndex).eval(swk_pro.get(loopIndex));
				}
			} else {
				outIndex.eval(outIndex.i() + 1);
				jaxModule.£jaxswk.get(outIndex).eval(swk_pro.get(loopIndex));
			}
			loopIndex.plus(1);
		}
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		counter14.eval(1);
		whileLoop_00026: while (qRPJ.qRunnable()) {
			v5fModule.£v5ffu.movel("SCA", true);
			v5fModule.£v5fme.movel(funMe, true);
			v5fModule.£v5f();
			if (v5fModule.£v5f35.eq("1")) {
				break whileLoop_00026;
			}
			loopIndex.eval(1);
			whileLoop_00027: while (qRPJ.qRunnable() && loopIndex.le(20)) {
				if (v5fModule.£5fw.get(loopIndex).eq(Specials.BLANKS)) {
					break whileLoop_00027;
				}
				sumCode.clear();
				sumDesc.clear();
				// Only entries 1-10 have an agent code; entries 11-20 leave the code and
				// description blank.
				if (loopIndex.lt(11)) {
					decModule.£dectp.eval("TA");
					decModule.£decpa.eval("AGE");
					decModule.£deccd.eval(v5fModule.£5fc.get(loopIndex));
					decModule.£dec();
					sumCode.eval(decModule.£deccd);
					// With indicator 35 on, the code is kept and the description stays blank.
					if (qRPJ.qIN.get(35).eq(Specials.OFF)) {
						sumDesc.eval(decModule.£decde);
					}
				}
				amountDoc.clear();
				amountAlt.clear();
				amountCurrent.clear();
				// With auFlag04 "NO" the row is still written, with zero amounts.
				if (auFlag04.ne("NO")) {
					amountDoc.eval(v5fModule.£5fv.get(loopIndex));
					amountAlt.eval(v5fModule.£5fe.get(loopIndex));
					amountCurrent.eval(v5fModule.£5fr.get(loopIndex));
				}
				// Row layout label|code|description|document amount matches header columns S$DESC,
				// S$CODI, S£CODI and S$IMVD.
				jaxModule.£jaxdsgen.£jaxcp.eval(v5fModule.£5fw.get(loopIndex).qTrim().s() + "|" + sumCode.qTrim().s() + "|" + sumDesc.qTrim().s() + "|" + qRPJ.qEditc(amountDoc, "K").qTrim().s());
				if (qRPJ.qIN.get(81).b()) {
					jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.qTrim().s() + "|" + qRPJ.qEditc(amountAlt, "K").qTrim().s());
				}
				if (qRPJ.qIN.get(82).b()) {
					jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.qTrim().s() + "|" + qRPJ.qEditc(amountCurrent, "K").qTrim().s());
				}
				jaxModule.£jax_arig();
				loopIndex.plus(1);
			}
			counter14.plus(1);
		}
		jaxModule.£jax_arig_f();
	}

	// Documento -- Assoggettamento IVA
	public void doc_tax() {
		// Same as doc_pro, except that code and description come straight from £5fc and £5fd
		// without decoding.
		swk_tax.get(4).qSubst(11, 28).eval(valDoc);
		swk_tax.get(5).qSubst(11, 28).eval(valAlt);
		swk_tax.get(6).qSubst(11, 28).eval(valCur);
		jaxModule.£jaxswk.clear();
		outIndex.clear();
		loopIndex.eval(1);
		whileLoop_00028: while (qRPJ.qRunnable() && loopIndex.le(6)) {
			if (loopIndex.eq(5)) {
				if (qRPJ.qIN.get(81).b()) {
					outIndex.eval(outIndex.i() + 1);
					jaxModule.£jaxswk.get(outIndex).eval(swk_tax.get(loopIndex));
				}
			} else if (loopIndex.eq(6)) {
				if (qRPJ.qIN.get(82).b()) {
					outIndex.eval(outIndex.i() + 1);
					jaxModule.£jaxswk.get(outIndex).eval(swk_tax.get(loopIndex));
				}
			} else {
				outIndex.eval(outIndex.i() + 1);
				jaxModule.£jaxswk.get(outIndex).eval(swk_tax.get(loopIndex));
			}
			loopIndex.plus(1);
		}
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		counter15.eval(1);
		whileLoop_00029: while (qRPJ.qRunnable()) {
			v5fModule.£v5ffu.movel("SCA", true);
			v5fModule.£v5fme.movel(funMe, true);
			v5fModule.£v5f();
			if (v5fModule.£v5f35.eq("1")) {
				break whileLoop_00029;
			}
			loopIndex.eval(1);
			whileLoop_00030: while (qRPJ.qRunnable() && loopIndex.le(20)) {
				if (v5fModule.£5fw.get(loopIndex).eq(Specials.BLANKS)) {
					break whileLoop_00030;
				}
				sumCode.clear();
				sumDesc.clear();
				// Only entries 1-10 carry a code and description.
				if (loopIndex.lt(11)) {
					sumCode.eval(v5fModule.£5fc.get(loopIndex));
					sumDesc.eval(v5fModule.£5fd.get(loopIndex));
				}
				amountDoc.clear();
				amountAlt.clear();
				amountCurrent.clear();
				if (auFlag04.ne("NO")) {
					amountDoc.eval(v5fModule.£5fv.get(loopIndex));
					amountAlt.eval(v5fModule.£5fe.get(loopIndex));
					amountCurrent.eval(v5fModule.£5fr.get(loopIndex));
				}
				jaxModule.£jaxdsgen.£jaxcp.eval(v5fModule.£5fw.get(loopIndex).qTrim().s() + "|" + sumCode.qTrim().s() + "|" + sumDesc.qTrim().s() + "|" + qRPJ.qEditc(amountDoc, "K").qTrim().s());
				if (qRPJ.qIN.get(81).b()) {
					jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.qTrim().s() + "|" + qRPJ.qEditc(amountAlt, "K").qTrim().s());
				}
				if (qRPJ.qIN.get(82).b()) {
					jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.qTrim().s() + "|" + qRPJ.qEditc(amountCurrent, "K").qTrim().s());
				}
				jaxModule.£jax_arig();
				loopIndex.plus(1);
			}
			counter15.plus(1);
		}
		jaxModule.£jax_arig_f();
	}

	// Documento -- Spese accessorie
	public void doc_spe() {
		// Same layout and rules as doc_tax, with the spese header.
		swk_spe.get(4).qSubst(11, 28).eval(valDoc);
		swk_spe.get(5).qSubst(11, 28).eval(valAlt);
		swk_spe.get(6).qSubst(11, 28).eval(valCur);
		jaxModule.£jaxswk.clear();
		outIndex.clear();
		loopIndex.eval(1);
		whileLoop_00031: while (qRPJ.qRunnable() && loopIndex.le(6)) {
			if (loopIndex.eq(5)) {
				if (qRPJ.qIN.get(81).b()) {
					outIndex.eval(outIndex.i() + 1);
					jaxModule.£jaxswk.get(outIndex).eval(swk_spe.get(loopIndex));
				}
			} else if (loopIndex.eq(6)) {
				if (qRPJ.qIN.get(82).b()) {
					outIndex.eval(outIndex.i() + 1);
					jaxModule.£jaxswk.get(outIndex).eval(swk_spe.get(loopIndex));
				}
			} else {
				outIndex.eval(outIndex.i() + 1);
				jaxModule.£jaxswk.get(outIndex).eval(swk_spe.get(loopIndex));
			}
			loopIndex.plus(1);
		}
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		counter16.eval(1);
		whileLoop_00032: while (qRPJ.qRunnable()) {
			v5fModule.£v5ffu.movel("SCA", true);
			v5fModule.£v5fme.movel(funMe, true);
			v5fModule.£v5f();
			if (v5fModule.£v5f35.eq("1")) {
				break whileLoop_00032;
			}
			loopIndex.eval(1);
			whileLoop_00033: while (qRPJ.qRunnable() && loopIndex.le(20)) {
				if (v5fModule.£5fw.get(loopIndex).eq(Specials.BLANKS)) {
					break whileLoop_00033;
				}
				sumCode.clear();
				sumDesc.clear();
				if (loopIndex.lt(11)) {
					sumCode.eval(v5fModule.£5fc.get(loopIndex));
					sumDesc.eval(v5fModule.£5fd.get(loopIndex));
				}
				amountDoc.clear();
				amountAlt.clear();
				amountCurrent.clear();
				if (auFlag04.ne("NO")) {
					amountDoc.eval(v5fModule.£5fv.get(loopIndex));
					amountAlt.eval(v5fModule.£5fe.get(loopIndex));
					amountCurrent.eval(v5fModule.£5fr.get(loopIndex));
				}
				jaxModule.£jaxdsgen.£jaxcp.eval(v5fModule.£5fw.get(loopIndex).qTrim().s() + "|" + sumCode.qTrim().s() + "|" + sumDesc.qTrim().s() + "|" + qRPJ.qEditc(amountDoc, "K").qTrim().s());
				if (qRPJ.qIN.get(81).b()) {
					jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.qTrim().s() + "|" + qRPJ.qEditc(amountAlt, "K").qTrim().s());
				}
				if (qRPJ.qIN.get(82).b()) {
					jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.qTrim().s() + "|" + qRPJ.qEditc(amountCurrent, "K").qTrim().s());
				}
				jaxModule.£jax_arig();
				loopIndex.plus(1);
			}
			counter16.plus(1);
		}
		jaxModule.£jax_arig_f();
	}

	// Documento -- Conti contabili
	public void doc_con() {
		// Same layout and rules as doc_tax, with the conti header.
		swk_con.get(4).qSubst(11, 28).eval(valDoc);
		swk_con.get(5).qSubst(11, 28).eval(valAlt);
		swk_con.get(6).qSubst(11, 28).eval(valCur);
		jaxModule.£jaxswk.clear();
		outIndex.clear();
		loopIndex.eval(1);
		whileLoop_00034: while (qRPJ.qRunnable() && loopIndex.le(6)) {
			if (loopIndex.eq(5)) {
				if (qRPJ.qIN.get(81).b()) {
					outIndex.eval(outIndex.i() + 1);
					jaxModule.£jaxswk.get(outIndex).eval(swk_con.get(loopIndex));
				}
			} else if (loopIndex.eq(6)) {
				if (qRPJ.qIN.get(82).b()) {
					outIndex.eval(outIndex.i() + 1);
					jaxModule.£jaxswk.get(outIndex).eval(swk_con.get(loopIndex));
				}
			} else {
				outIndex.eval(outIndex.i() + 1);
				jaxModule.£jaxswk.get(outIndex).eval(swk_con.get(loopIndex));
			}
			loopIndex.plus(1);
		}
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		counter17.eval(1);
		whileLoop_00035: while (qRPJ.qRunnable()) {
			v5fModule.£v5ffu.movel("SCA", true);
			v5fModule.£v5fme.movel(funMe, true);
			v5fModule.£v5f();
			if (v5fModule.£v5f35.eq("1")) {
				break whileLoop_00035;
			}
			loopIndex.eval(1);
			whileLoop_00036: while (qRPJ.qRunnable() && loopIndex.le(20)) {
				if (v5fModule.£5fw.get(loopIndex).eq(Specials.BLANKS)) {
					break whileLoop_00036;
				}
				sumCode.clear();
				sumDesc.clear();
				if (loopIndex.lt(11)) {
					sumCode.eval(v5fModule.£5fc.get(loopIndex));
					sumDesc.eval(v5fModule.£5fd.get(loopIndex));
				}
				amountDoc.clear();
				amountAlt.clear();
				amountCurrent.clear();
				if (auFlag04.ne("NO")) {
					amountDoc.eval(v5fModule.£5fv.get(loopIndex));
					amountAlt.eval(v5fModule.£5fe.get(loopIndex));
					amountCurrent.eval(v5fModule.£5fr.get(loopIndex));
				}
				jaxModule.£jaxdsgen.£jaxcp.eval(v5fModule.£5fw.get(loopIndex).qTrim().s() + "|" + sumCode.qTrim().s() + "|" + sumDesc.qTrim().s() + "|" + qRPJ.qEditc(amountDoc, "K").qTrim().s());
				if (qRPJ.qIN.get(81).b()) {
					jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.qTrim().s() + "|" + qRPJ.qEditc(amountAlt, "K").qTrim().s());
				}
				if (qRPJ.qIN.get(82).b()) {
					jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.qTrim().s() + "|" + qRPJ.qEditc(amountCurrent, "K").qTrim().s());
				}
				jaxModule.£jax_arig();
				loopIndex.plus(1);
			}
			counter17.plus(1);
		}
		jaxModule.£jax_arig_f();
	}

	// Documento -- Scadenze
	public void doc_sca() {
		// The header has seven columns including S$DATA, so the currency descriptions go to
		// entries 5-7, and 81 and 82 control entries 6 and 7.
		swk_sca.get(5).qSubst(11, 28).eval(valDoc);
		swk_sca.get(6).qSubst(11, 28).eval(valAlt);
		swk_sca.get(7).qSubst(11, 28).eval(valCur);
		jaxModule.£jaxswk.clear();
		outIndex.clear();
		loopIndex.eval(1);
		whileLoop_00037: while (qRPJ.qRunnable() && loopIndex.le(7)) {
			if (loopIndex.eq(6)) {
				if (qRPJ.qIN.get(81).b()) {
					outIndex.eval(outIndex.i() + 1);
					jaxModule.£jaxswk.get(outIndex).eval(swk_sca.get(loopIndex));
				}
			} else if (loopIndex.eq(7)) {
				if (qRPJ.qIN.get(82).b()) {
					outIndex.eval(outIndex.i() + 1);
					jaxModule.£jaxswk.get(outIndex).eval(swk_sca.get(loopIndex));
				}
			} else {
				outIndex.eval(outIndex.i() + 1);
				jaxModule.£jaxswk.get(outIndex).eval(swk_sca.get(loopIndex));
			}
			loopIndex.plus(1);
		}
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		// Cleared once before all calls, so if several batches supply entry 3, only the last one
		// is kept.
		scaDesc.clear();
		scaNumber.clear();
		counter18.eval(1);
		whileLoop_00038: while (qRPJ.qRunnable()) {
			v5fModule.£v5ffu.movel("SCA", true);
			v5fModule.£v5fme.movel(funMe, true);
			v5fModule.£v5f();
			if (v5fModule.£v5f35.eq("1")) {
				break whileLoop_00038;
			}
			loopIndex.eval(1);
			whileLoop_00039: while (qRPJ.qRunnable() && loopIndex.le(20)) {
				if (v5fModule.£5fw.get(loopIndex).eq(Specials.BLANKS)) {
					break whileLoop_00039;
				}
				sumCode.clear();
				sumDesc.clear();
				sumDate.clear();
				amountDoc.clear();
				amountAlt.clear();
				amountCurrent.clear();
				if (loopIndex.lt(11)) {
					sumCode.eval(v5fModule.£5fc.get(loopIndex));
					sumDesc.eval(v5fModule.£5fd.get(loopIndex));
				}
				// Entry 1 carries an eight-digit value in £5fv, edited with slashes after the
				// fourth and sixth digits; its amounts stay zero.
				if (loopIndex.eq(1)) {
					sumDate.eval(v5fModule.£5fv.get(loopIndex));
				} else if (loopIndex.eq(3)) {
					// La riga 3 viene scritta in fondo
					scaDesc.eval(v5fModule.£5fw.get(loopIndex));
					// Held back and skipped here, so this value is not written in its normal
					// position.
					scaNumber.eval(v5fModule.£5fv.get(loopIndex));
					// The index has to be advanced before continue, otherwise entry 3 would be
					// processed again without end.
					loopIndex.plus(1);
					continue whileLoop_00039;
				} else if (auFlag04.ne("NO")) {
					amountDoc.eval(v5fModule.£5fv.get(loopIndex));
					amountAlt.eval(v5fModule.£5fe.get(loopIndex));
					amountCurrent.eval(v5fModule.£5fr.get(loopIndex));
				}
				// Row layout label|code|description|date|document amount, plus optional columns as
				// in the header.
				jaxModule.£jaxdsgen.£jaxcp.eval(v5fModule.£5fw.get(loopIndex).qTrim().s() + "|" + sumCode.qTrim().s() + "|" + sumDesc.qTrim().s() + "|" + qRPJ.qEditw(sumDate, "    /  /  ").qTrim().s() + "|" + qRPJ.qEditc(amountDoc, "K").qTrim().s());
				if (qRPJ.qIN.get(81).b()) {
					jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.qTrim().s() + "|" + qRPJ.qEditc(amountAlt, "K").qTrim().s());
				}
				if (qRPJ.qIN.get(82).b()) {
					jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.qTrim().s() + "|" + qRPJ.qEditc(amountCurrent, "K").qTrim().s());
				}
				jaxModule.£jax_arig();
				loopIndex.plus(1);
			}
			counter18.plus(1);
		}
		// Scrivo riga 3
		if (scaDesc.ne(Specials.BLANKS)) {
			// The held-back value goes into the code column as a whole number; date and amounts
			// are written empty.
			numberOut.eval(scaNumber);
			sumCode.movel(numberOut, true);
			sumDesc.clear();
			sumDate.clear();
			amountDoc.clear();
			amountAlt.clear();
			amountCurrent.clear();
			jaxModule.£jaxdsgen.£jaxcp.eval(scaDesc.qTrim().s() + "|" + sumCode.qTrim().s() + "|" + sumDesc.qTrim().s() + "|" + qRPJ.qEditw(sumDate, "    /  /  ").qTrim().s() + "|" + qRPJ.qEditc(amountDoc, "K").qTrim().s());
			if (qRPJ.qIN.get(81).b()) {
				jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.qTrim().s() + "|" + qRPJ.qEditc(amountAlt, "K").qTrim().s());
			}
			if (qRPJ.qIN.get(82).b()) {
				jaxModule.£jaxdsgen.£jaxcp.eval(jaxModule.£jaxdsgen.£jaxcp.qTrim().s() + "|" + qRPJ.qEditc(amountCurrent, "K").qTrim().s());
			}
			jaxModule.£jax_arig();
		}
		jaxModule.£jax_arig_f();
	}

	/**
	 * Reads attributes V/027 to V/032 of the request document with ua3OAV and writes those with a
	 * non-zero value as heading|value rows.
	 */
	public void doc_gra() {
		skAttr.get(1).eval("V/027");
		skAttr.get(2).eval("V/028");
		skAttr.get(3).eval("V/029");
		skAttr.get(4).eval("V/030");
		skAttr.get(5).eval("V/031");
		skAttr.get(6).eval("V/032");
		// Indicator 90 turns on when attribute V/027 is zero; it only decides whether V/028 may be
		// shown.
		qRPJ.qIN.get(90).eval(Specials.OFF);
		skInte.clear();
		skValo.clear();
		skCount.clear();
		loopIndex.eval(1);
		whileLoop_00040: while (qRPJ.qRunnable() && loopIndex.le(6)) {
			oavModule.£oavfu.eval("ATT");
			oavModule.£oavme.eval("V");
			oavModule.£oavt1.eval("DO");
			oavModule.£oavp1.eval(uibModule.£uibds.£uibp1);
			oavModule.£oavc1.eval(uibModule.£uibds.£uibk1);
			oavModule.£oavat.eval(skAttr.get(loopIndex));
			oavModule.£oav();
			// Example: V/027 = 0 sets 90, so V/028 is skipped even if it has a value; with V/027 =
			// 5, a non-zero V/028 becomes the first row.
			if (loopIndex.eq(1) && oavModule.£oavon.eq(0)) {
				qRPJ.qIN.get(90).eval(Specials.ON);
			}
			// Il primo attributo non viene esposto; il secondo solo se il primo è valorizzato
			if (!loopIndex.eq(1) && (!loopIndex.eq(2) || !qRPJ.qIN.get(90).b()) && oavModule.£oavon.ne(0)) {
				skCount.eval(skCount.i() + 1);
				skInte.get(skCount).eval(oavModule.£oavin);
				if (auFlag03.ne("NO")) {
					skValo.get(skCount).eval(oavModule.£oavon);
				}
			}
			loopIndex.plus(1);
		}
		// The attribute header is copied as a whole; it does not depend on indicators 81 and 82.
		jaxModule.£jaxswk.eval(swk_att);
		jaxModule.£jax_agri();
		jaxModule.£jax_arig_i();
		loopIndex.eval(1);
		whileLoop_00041: while (qRPJ.qRunnable() && loopIndex.le(skCount)) {
			// Only the first skCount entries were filled, so the loop stops there and leaves no
			// empty rows.
			jaxModule.£jaxdsgen.£jaxcp.eval(skInte.get(loopIndex).qTrim().s() + "|" + qRPJ.qEditc(skValo.get(loopIndex), "K").qTrim().s());
			jaxModule.£jax_arig();
			loopIndex.plus(1);
		}
		jaxModule.£jax_arig_f();
	}

	public void £jax_log() {
	}

}
