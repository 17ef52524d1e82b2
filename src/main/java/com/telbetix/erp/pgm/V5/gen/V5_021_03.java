/*
 * Handles one UI call for a schema resource: for the LAN.SCH and LAN.DOC methods it builds a
 * single schema-function string, and for the BTN.SSC button it builds one execute operation per
 * selected schema code. Call data is imported through the JAX module first and exported last, and
 * every path reads the resource's attributes from the UIB data structure. Three parallel
 * 50-element tables link each schema code to a description and a schema program by shared index.
 * An optional initialization step passes these tables through the A module's TRA function and
 * reloads them from its result.
 */
package com.telbetix.erp.pgm.V5.gen;

import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G43;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name="V5_021_03")
public class V5_021_03 extends RPJProgram {
	private static final long serialVersionUID = 1L;

	/* Program support */
	@Inject private RPJProgramSupport qRPJ;
	@Inject private RPJDisplaySupport qDSP;

	/* Call/Service Programs */
	@Inject protected ua3MUB £Mub;
	@Inject private ua3Bua3 bModule;
	/**
	 * Holds the output structures (£jaxdsogg, £jaxdsgen) that this program fills, and the add
	 * calls that emit them.
	 */
	@Inject private ua3JAX jaxModule;
	@Inject private ua3K04 k04Module;
	@Inject private ua3G61 g61Module;
	@Inject private ua3UI uiModule;
	@Inject private ua3JA jaModule;
	@Inject private ua3UIB uibModule;
	@Inject private ua3UIC uicModule;
	@Inject private ua3G96 g96Module;
	@Inject private ua3J15 j15Module;
	@Inject private ua3DMS dmsModule;
	@Inject private ua3DEC decModule;
	@Inject private ua3FUN funModule;
	@Inject private ua3OAV oavModule;
	@Inject private ua3RITES ritesModule;
	@Inject private ua3Aua3B aModule;
	@Inject private ua3G43 g43Module;

	/* Global Variables */
	@DataDef(length=10, value="V5_021_03 ") private QCharacter programName; /* Program Name */
	@DataDef(length=10, value="JASRC     ") private QCharacter libraryName; /* Library Name */
	/**
	 * 1-based position returned by qLookup on schemaCodes; 0 means not found, which is why it is
	 * tested before the other tables are indexed.
	 */
	@DataDef(precision=5, packed=true) private QDecimal sscIndex; /* Index */
	/**
	 * Value of the V521SSc attribute: blank means no selection, and a ';' means a list of codes.
	 */
	@DataDef(length=50) private QCharacter selectionList; /* Selection list */
	/**
	 * Schema and sub-schema for flansch; they keep their V5_021 and SCH_SEL defaults unless the
	 * selection resolves to one known code.
	 */
	@DataDef(length=10) private QCharacter asch; /* Schema */
	@DataDef(length=10) private QCharacter assc; /* SubSchema */
	/**
	 * Work list of the codes to process; the first blank element ends it.
	 */
	@DataDef(dimension=50, length=7) private QArray<QCharacter> selectedCodes; /* Codes */
	/**
	 * Only eight of the 50 elements are set, so the rest stay blank.
	 */
	@DataDef(dimension=50, length=7,
		values={"SCH_R01","SCH_R02","SCH_R11","SCH_R12",
		"SCH_R21","SCH_R22","SCH_R23","SCH_R99"})
		private QArray<QCharacter> schemaCodes; /* Schema code */
	@DataDef(dimension=50, length=70,
		values={"Righe con opzione","Righe con dettaglio","Immissione righe","Righe modificabili",
		"Da modello configurabile","Da modello","Da modello conf.Nuova finestra","Utente"})
		private QArray<QCharacter> descriptions; /* Description */
	/**
	 * Element n of descriptions and schemaNames belongs to code n; e.g. SCH_R11 is element 3,
	 * giving "Immissione righe" and V5_021_C.
	 */
	@DataDef(dimension=50, length=10,
		values={"V5_021_A","V5_021_B","V5_021_C","V5_021_D",
		"V5_021_E","V5_021_F","V5_021_G","V5_021_U"})
		private QArray<QCharacter> schemaNames; /* Schemas */
	/**
	 * Shared by both loops in fbtnssc and reset to 1 before each.
	 */
	@DataDef(precision=5, packed=true) private QDecimal loopIndex; /* Indice loop risorsa */

	/* Tag */
	public enum TAG {
		G9MAIN
	}

	@Entry
	public QData[] _params() {
		// The call's parameters are bound, in this order, to these UIB and JA structures, which
		// the rest of the program reads.
		return new QData[] {
			uibModule.£uibds, 
			jaModule.jat$ds, 
			uibModule.£uibpr, 
			uibModule.£uibsu, 
			uibModule.£uibdo
		};
	}

	@Main
	public void _main() {
		imp0(); /* Import services call data */
	
		// LAN.SCH and LAN.DOC go to flansch and BTN.SSC goes to fbtnssc; any other method does
		// nothing between import and export.
		if (!uibModule.£uibds.£uibme.eq("LAN.SCH") && !uibModule.£uibds.£uibme.eq("LAN.DOC"))
		{
			if (uibModule.£uibds.£uibme.eq("BTN.SSC"))
				fbtnssc(); /* Elaboro pulsante */
		}
		else
			flansch(); /* Sviluppo il dato di schema */
	
		qRPJ.qLabel(TAG.G9MAIN); /* Finish processing */
		
		// Runs after either branch, so any operation added by them is exported with the call data.
		fin0(); /* Export services call data */
	
		qRPJ.qINRT.eval(Specials.ON); /* Return to command processing */
	}

	public void imp0() {
		jaxModule.£jax_imp0();
	}

	public void fin0() {
		jaxModule.£jax_fin0();
	}

	/**
	 * Sviluppo il dato di schema
	 */
	public void flansch() {
	
		asch.eval("V5_021"); /* Imposto schema */
		assc.eval("SCH_SEL"); /* Imposto sotto schema risorsa */
	
		/* Recupero selezione della risorsa */
		selectionList.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(),"V521SSc(","",null,null)
			);
		// A single code is accepted only when it contains no ';'. A list, a blank or an unknown
		// code keeps the defaults; e.g. SCH_R11 looks up to 3, giving schema V5_021_C and an empty
		// sub-schema.
		if (selectionList.ne(" ") && selectionList.qScan(";").eq(0))
		{
			sscIndex.eval(schemaCodes.qLookup(selectionList)); /* Recupero indice */
			if (sscIndex.gt(0))
			{
				asch.eval(schemaNames.get(sscIndex)); /* Imposto schema */
				assc.eval(""); /* Pulisco sotto schema */
			}
		 }
	
		if (uibModule.£uibds.£uibme.eq("LAN.DOC"))
		{
			// For LAN.DOC the string F(EXD;*SCO;) 1(£uibt1;£uibp1;£uibk1) 2(MB;SCP_SCH;schema)
			// 4(;;sub-schema) P(£uibpa) INPUT(£uibd1) goes into the object structure, each value
			// right-trimmed.
			jaxModule.£jaxdsogg.£jaxd1.eval(new StringBuilder().append("F(EXD;*SCO;) ").
					append("1(").
						append(uibModule.£uibds.£uibt1.qTrimr().s()).append(";").
						append(uibModule.£uibds.£uibp1.qTrimr().s()).
						append(";").
						append(uibModule.£uibds.£uibk1.qTrimr().s()).append(") ").append("2(MB;SCP_SCH;").
						append(asch.qTrimr().s()).append(") ").
					append("4(;;").
						append(assc.qTrimr().s()).append(") ").
					append("P(").
						append(uibModule.£uibds.£uibpa.qTrimr().s()).append(") ").
					append("INPUT(").
						append(uibModule.£uibds.£uibd1.qTrimr().s()).append(") ").
				toString());
	
			/* Espando */
			jaxModule.£jaxdsogg.£jaxd1.eval(jaxModule.p_rxlate(jaxModule.£jaxdsogg.£jaxd1.s(),new StringBuilder().append("OP1(").
						append(uibModule.£uibds.£uibp1.qTrimr().s()).
					append(")").toString() ,"",null,null)
			);
			// Each p_rxlate call works on the string produced by the previous one, so the OP1 and
			// OK1 passes both apply to the same text.
			jaxModule.£jaxdsogg.£jaxd1.eval(jaxModule.p_rxlate(jaxModule.£jaxdsogg.£jaxd1.s(),new StringBuilder().append("OK1(").
						append(uibModule.£uibds.£uibk1.qTrimr().s()).
					append(")").toString() ,"",null,null)
			);
	
			// The key must be set before £jax_addo, which emits the object structure as built so
			// far.
			jaxModule.£jaxdsogg.£jaxk1.eval("."); /* Key di rxExe */
	
			/* Genero add operation */
			jaxModule.£jax_addo();
		}
		else
		{
			// For LAN.SCH the same string goes into £jaxcp of the general structure. It is then
			// wrapped in an RFunction element and emitted with £jax_add instead of £jax_addo.
			jaxModule.£jaxdsgen.£jaxcp.eval(new StringBuilder().append("F(EXD;*SCO;) ").
					append("1(").
						append(uibModule.£uibds.£uibt1.qTrimr().s()).append(";").
						append(uibModule.£uibds.£uibp1.qTrimr().s()).
						append(";").
						append(uibModule.£uibds.£uibk1.qTrimr().s()).append(") ").append("2(MB;SCP_SCH;").
						append(asch.qTrimr().s()).append(") ").
					append("4(;;").
						append(assc.qTrimr().s()).append(") ").
					append("P(").
						append(uibModule.£uibds.£uibpa.qTrimr().s()).append(") ").
					append("INPUT(").
						append(uibModule.£uibds.£uibd1.qTrimr().s()).append(") ").
				toString());
	
			/* Imbusto */
			jaxModule.£jaxdsgen.£jaxcp.eval(new StringBuilder().append("<RFunction> ").
					append(jaxModule.p_rxsos(jaxModule.£jaxdsgen.£jaxcp.s(),null).s()).
					append(") ").
					append(" </RFunction>").
				toString());
	
			/* Genero add operation */
			jaxModule.£jax_add();
		}
	
	}

	/**
	 * Elaboro pulsante
	 */
	public void fbtnssc() {
	
		/* Recupero selezione della risorsa */
		selectionList.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(),"V521SSc(","",null,null)
			);
		// A blank selection means every code. The whole table is copied, and element 9 is blank,
		// so the loop below stops after the eight codes.
		if (selectionList.eq(" "))
			selectedCodes.movel(schemaCodes,true); /* Se non selezionato elaboro tutte */
		else
		{
			if (selectionList.qScan(";").eq(0))
			{
				// A single code fills element 1, and element 2 is blanked so that the loop
				// processes only that code.
				selectedCodes.get(1).eval(selectionList); /* Se non sub-schema elaboro solo quello */
				selectedCodes.get(2).eval(" "); /* Setto fine dati */
			}
			else
			{
				/* Se sub-schema */
				g43Module.£g43fu.eval("SCO"); /* Funzione */
				// INC hands the ';'-separated list to G43 with the element count set to 0.
				g43Module.£g43me.eval("INC");
				g43Module.£g43nc.eval(0); /* Numero elementi */
				g43Module.£g43cs.eval(";"); /* Separatore */
				g43Module.£g43rc.eval(selectionList); /* Sub-schema */
				g43Module.£g43(); /* Esegui */

				/* Leggo dati */
				g43Module.£g43fu.eval("SCO"); /* Funzione */
				// After this ELA call the split elements are read from £43a and their count from
				// £g43nc.
				g43Module.£g43me.eval("ELA");
				g43Module.£g43(); /* Esegui */
		
				loopIndex.eval(1); /* Inizializzo indice */
				// Copies elements 1 to £g43nc, or stops sooner if qRunnable turns false. E.g. a
				// split giving two codes copies elements 1 and 2, and element 3 is then blanked.
				while (qRPJ.qRunnable() /* Fino a fine programma */
							&& loopIndex.le(g43Module.£g43nc)) /* O fino a fine dati */
				{
					selectedCodes.get(loopIndex).eval(g43Module.£43a.get(loopIndex)); /* Prelevo dato */
					loopIndex.plus(1); /* Incremento indice */
				}

				selectedCodes.get(g43Module.£g43nc.i() + 1).eval(" "); /* Setto fine dati */
			}
		}
	
		/* Ciclo su schemi da processare */
	
		loopIndex.eval(1);
		// Processes each code until the blank terminator is reached.
		while (qRPJ.qRunnable() && !selectedCodes.get(loopIndex).eq(" ")) /* Fino a fine programma */
		{
			/* Recupero descrizione */
			jaxModule.£jaxdsogg.£jaxd1.eval(jaxModule.p_rxatt(uibModule.£uibds.£uibd1.s(),new StringBuilder().append("V521").
							append(selectedCodes.get(loopIndex).qTrimr().s()). /* Codice */
							append("Des(").toString(),"",null,null)
			);
		
			// An explicit description parameter is decoded; otherwise the table description is
			// used.
			if (jaxModule.£jaxdsogg.£jaxd1.ne(""))
			{
				/* Ho una descrizione come parametro */
				sscIndex.eval(schemaCodes.qLookup(selectedCodes.get(loopIndex))); /* Recupero indice */
				// Decodes the given value with type TA and parameter V5*21.
				decModule.£dectp.eval("TA");
				decModule.£decpa.eval("V5*21");
				decModule.£deccd.eval(jaxModule.£jaxdsogg.£jaxd1);
		
				decModule.£dec(); /* Decodifico */
		
				// If indicator 35 is on after the decode, £jaxd1 keeps the raw parameter value as
				// the description.
				if (!qRPJ.qIN.get(35).b())
				{
					jaxModule.£jaxdsogg.£jaxd1.eval(decModule.£decdo.£deco_desc); /* Imposto descrizione */
				}
			}
			else
			{
				/* Recupero descrizione */
				sscIndex.eval(schemaCodes.qLookup(selectedCodes.get(loopIndex))); /* Recupero indice */
				// For an unknown code sscIndex is 0, and £jaxd1 keeps the empty string read above.
				if (sscIndex.gt(0))
					jaxModule.£jaxdsogg.£jaxd1.eval(descriptions.get(sscIndex)); /* Imposto descrizione */
			}
		
			/* Compongo rxExe */
			jaxModule.£jaxdsogg.£jaxk1.eval(selectedCodes.get(loopIndex)); /* Codice */
			
			/* Genero esegui operation */
			jaxModule.£jaxdsogg.£jaxop.eval(new StringBuilder().append("F(EXD;*SCO;) ").
					append("1(").
						append(uibModule.£uibds.£uibt1.qTrimr().s()).append(";").
						append(uibModule.£uibds.£uibp1.qTrimr().s()).
						append(";").
						append(uibModule.£uibds.£uibk1.qTrimr().s()).append(") ").append("2(MB;SCP_SCH;").
						append(schemaNames.get(sscIndex).qTrimr().s()).append(") ").
					append("P(").
						append(uibModule.£uibds.£uibpa.qTrimr().s()).append(") ").
					append("INPUT(").
						append(uibModule.£uibds.£uibd1.qTrimr().s()).append(") ").
				toString());
			
			/* Genero add operation */
			jaxModule.£jax_addo();
		
			// Advances to the next code; the loop ends at the first blank element.
			loopIndex.plus(1);
		}
	 }

	/* Initialization routine */

	public void £inizi() {
		// Translation runs only when ££b£2i is not blank; the two JAX initializations run in every
		// case.
		if (bModule.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();

		jaxModule.£jax_inzp();
		jaxModule.£jax_inz();
	}

	public void £iniztr() {
		// Each table goes through the same TRA call on £a£b. All input fields are reset, d1 picks
		// the table (§SSC here), the table and its element count from qElem are passed in, and the
		// result is copied back into the same table. Lookups on schemaCodes index descriptions and
		// schemaNames, so the results must keep element order.
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		aModule.£a£bdsi.£a£bi_d1.eval("§SSC");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(schemaCodes);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(schemaCodes));
		aModule.£a£b();
		schemaCodes.eval(aModule.£a£bio);
		
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		// Same call for the descriptions, chosen by §DES.
		aModule.£a£bdsi.£a£bi_d1.eval("§DES");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(descriptions);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(descriptions));
		aModule.£a£b();
		descriptions.eval(aModule.£a£bio);
		
		aModule.£a£bdsi.£a£bi_fu.eval("TRA");
		aModule.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aModule.£a£bdsi.£a£bi_co.eval(programName);
		aModule.£a£bdsi.£a£bi_li.eval(bModule.b£2$ds.££b£2i);
		aModule.£a£bdsi.£a£bi_dt.eval("TXT");
		// Same call for the schema programs, chosen by §SCH.
		aModule.£a£bdsi.£a£bi_d1.eval("§SCH");
		aModule.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aModule.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);
		aModule.£a£bio.eval(schemaNames);
		aModule.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(schemaNames));
		aModule.£a£b();
		schemaNames.eval(aModule.£a£bio);
		
	}

	/**
	 * Has no body, so a call to it has no effect.
	 */
	public void £jax_log() {
	}

}
