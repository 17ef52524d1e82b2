/*
 * Builds a TouchGraph-style XML graph of a workflow and emits it record by record through the jax
 * module. _main opens output with imp0, runs expgra only when the method in uib.£uibds starts with
 * "EXP", then closes with fin0. expgra has wfa load the workflow into memory. The workflow is
 * chosen by a TA/WFA object triple, or by a node given directly (F1) or read from an impegno
 * record (F2). expgra then makes three passes over wfa's in-memory tables: places as nodes,
 * transactions as nodes with HTML hints from coshint, and arcs as edges. Every XML fragment comes
 * from the 1-based xml array, trimmed and concatenated into jax.£jaxdsgen.£jaxcp before each
 * £jax_add call, and node colours come from nero, rosso, verde and blu, which only £inizi assigns.
 */
package com.telbetix.erp.pgm.WF.gen;

import com.telbetix.erp.file.dbf.WF.gen.WFIMPE0L;
import com.telbetix.erp.module.Aua3.gen.ua3Aua3B;
import com.telbetix.erp.module.Bua3.gen.ua3Bua3;
import com.telbetix.erp.module.Bua3.gen.ua3DEC;
import com.telbetix.erp.module.Bua3.gen.ua3DMS;
import com.telbetix.erp.module.Bua3.gen.ua3FUN;
import com.telbetix.erp.module.Bua3.gen.ua3G61;
import com.telbetix.erp.module.Bua3.gen.ua3G96;
import com.telbetix.erp.module.Bua3.gen.ua3K04;
import com.telbetix.erp.module.Bua3.gen.ua3OAV;
import com.telbetix.erp.module.Bua3.gen.ua3RITES;
import com.telbetix.erp.module.JA.gen.ua3JA;
import com.telbetix.erp.module.JA.gen.ua3JAX;
import com.telbetix.erp.module.MU.gen.ua3MUB;
import com.telbetix.erp.module.WF.gen.ua3WFA;
import com.telbetix.erp.module.XX.gen.ua3J15;
import com.telbetix.erp.module.XX.gen.ua3UI;
import com.telbetix.erp.module.XX.gen.ua3UIB;
import com.telbetix.erp.module.XX.gen.ua3UIC;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QArray;
import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QData;
import org.telbetix.sys.il.data.QDecimal;
import org.telbetix.sys.il.data.QString;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.data.annotation.Entry;
import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport.Specials;

@Program(name = "WFSER_06")
public class WFSER_06 extends RPJProgram {

	private static final long serialVersionUID = 1L;

	/* Program support */
	@Inject
	private RPJProgramSupport qRPJ;
	@Inject
	private RPJDisplaySupport qDSP;

	/* Variables */
	protected transient QKSDataSet<WFIMPE0L> wfimper;

	/**
	 * Workflow module: expgra drives it through £wfafu, £wfame and the £wfadi key, then reads its
	 * place, transaction and arc tables (dsluog, dstran, dsarch) up to the counts $luo, $tra and
	 * $arc.
	 */
	@Inject
	private ua3WFA wfa;

	/**
	 * Passed as the object code of the TRA call in £iniztr.
	 */
	@DataDef(length = 10, value = "WFSER_06  ")
	private QCharacter programName;

	@DataDef(length = 10, value = "JASRC     ")
	private QCharacter jasrcName;

	/* Routines section */
	public enum TAG {
		/**
		 * The only label, marked at the end of _main.
		 */
		G9MAIN
	}

	/* Modules */
	@Inject
	protected ua3MUB mub;
	@Inject
	private ua3Bua3 bua3;
	@Inject
	private ua3JAX jax;
	@Inject
	private ua3K04 k04;
	@Inject
	private ua3G61 g61;
	@Inject
	private ua3UI ui;
	@Inject
	private ua3JA ja;
	@Inject
	private ua3UIB uib;
	@Inject
	private ua3UIC uic;
	@Inject
	private ua3G96 g96;
	@Inject
	private ua3J15 j15;
	@Inject
	private ua3DMS dms;
	@Inject
	private ua3DEC dec;
	@Inject
	private ua3FUN fun;
	@Inject
	private ua3OAV oav;
	@Inject
	private ua3RITES rites;
	@Inject
	private ua3Aua3B aua3b;

	/* ARRAYS and DS ARRAYS */

	@DataDef(dimension = 100, length = 100, values = { "<TOUCHGRAPH_LB version=\"1.20\">", "<NODESET>",
			"<NODE nodeID=\"", "\" shape=\"3\">", "<NODE_LABEL label=\"", "\" backColor=\"",
			"\" textColor=\"FFFFFF\" fontSize=\"11\"/>", "<NODE_LOCATION", "visible=\"true\"/>", "<NODE_HINT hint=\"",
			"\" isHTML=\"true\" width=\"500\" height=\"-1\"/>", "</NODE>", "</NODESET>", "<EDGESET>", "<EDGE fromID=\"",
			"\" toID=\"", "\" type=\"3\" length=\"50\" visible=\"true\" color=\"000000\" descr=\"", "</EDGESET>",
			"<PARAMETERS>", "<PARAM name=\"offsetX\" value=\"0\"/>", "<PARAM name=\"rotateSB\" value=\"0\"/>",
			"<PARAM name=\"zoomSB\" value=\"0\"/>", "<PARAM name=\"offsetY\" value=\"0\"/>", "</PARAMETERS>",
			"</TOUCHGRAPH_LB>", "\" shape=\"1\">", "\" textColor=\"FFFFFF\" fontSize=\"15\"/>", "\"/>" })
	private QArray<QCharacter> xml;

	/**
	 * Five labels for the lines of the transaction hint built in coshint, used by index 1 to 5;
	 * £iniztr may replace them through the TRA function.
	 */
	@DataDef(dimension = 100, length = 100, values = { "Data ultima attivazione:", "Ora ultima attivazione:",
			"Utente ultima esecuzione:", "Data ultima esecuzione:", "Ora ultima esecuzione:" })
	private QArray<QCharacter> txt;

	/* STANDALONE FIELDS */

	@DataDef(precision = 5, packed = true)
	private QDecimal luoIndex;

	/**
	 * Loop counters for places, transactions and arcs, packed with five digits, so they hold at
	 * most 99999.
	 */
	@DataDef(precision = 5, packed = true)
	private QDecimal tranIndex;

	@DataDef(precision = 5, packed = true)
	private QDecimal archIndex;

	/**
	 * In the F2 case holds the impegno key from £uibk1; it is kept because the transaction loop
	 * chains on it again.
	 */
	@DataDef(length = 10)
	private QCharacter kkimpe;

	@DataDef(length = 10)
	private QCharacter kknord;

	/**
	 * Four-character NODE_LOCATION coordinates; a blank source value becomes "0999".
	 */
	@DataDef(length = 4)
	private QCharacter posx;

	@DataDef(length = 4)
	private QCharacter posy;

	/**
	 * Six-character hex colour copied verbatim into backColor.
	 */
	@DataDef(length = 6)
	private QCharacter bck;

	@DataDef(length = 6)
	private QCharacter col;

	@DataDef(length = 35)
	private QCharacter xxdesl;

	/**
	 * HTML hint of the current transaction; left blank unless the transaction has an impegno, in
	 * which case coshint fills it.
	 */
	@DataDef(length = 2048)
	private QCharacter xxhint;

	/**
	 * Each of these six fields is printed in the hint after the txt label at the same position,
	 * the first in bold before the labels.
	 */
	@DataDef(length = 35)
	private QCharacter xxstat;

	@DataDef(length = 35)
	private QCharacter xxdata;

	@DataDef(length = 15)
	private QCharacter xxoraa;

	@DataDef(length = 15)
	private QCharacter xxuten;

	@DataDef(length = 35)
	private QCharacter xxdate;

	@DataDef(length = 15)
	private QCharacter xxorae;

	/**
	 * Hex colour codes set in £inizi and copied into bck by expgra.
	 */
	@DataDef(length = 6)
	private QCharacter nero;

	@DataDef(length = 6)
	private QCharacter rosso;

	@DataDef(length = 6)
	private QCharacter verde;

	@DataDef(length = 6)
	private QCharacter blu;

	/**
	 * Entry parameters in call order: the uib request structure, the ja structure, then three more
	 * uib areas.
	 */
	@Entry
	public QData[] _params() {
		return new QData[] { uib.£uibds, ja.jat$ds, uib.£uibpr, uib.£uibsu, uib.£uibdo };
	}

	@Main
	public void _main() {
		imp0();

		// Only a method whose first three characters are "EXP" produces graph XML; for any other
		// value the program only runs the jax open and close steps.
		if (uib.£uibds.£uibme.qSubst(1, 3).eq("EXP"))
			expgra();

		fin0();

		qRPJ.qLabel(TAG.G9MAIN);
		qRPJ.qINRT.eval(Specials.ON);
	}

	// ===============================================
	// EXPGRA - Da Records a formato XML TouchGraph
	// ===============================================
	public void expgra() {

		// First call to wfa, with function "LR" and a blank method, made before any workflow load.
		wfa.£wfafu.movel("LR", true);
		wfa.£wfame.movel(Specials.BLANKS, true);
		wfa.£wfa();

		// *
		// * KKNORD: nodo selezionato (dall'impegno se F2, diretto se F1)
		// *
		if (uib.£uibds.£uibt1.eq("F2")) {
			// For F2 the key in £uibk1 is an impegno: chain reads it from wfimper and its f2nord
			// gives the node. For an object type other than F1 or F2, kknord keeps whatever value
			// it already had.
			kkimpe.movel(uib.£uibds.£uibk1, true);
			wfimper.chain(kkimpe);
			kknord.movel(wfimper.get().f2nord, true);
		} else if (uib.£uibds.£uibt1.eq("F1"))
			kknord.movel(uib.£uibds.£uibk1, true);

		// *
		// * Caricamento in memoria del workflow
		// *
		if (uib.£uibds.£uibt1.eq("TA") && uib.£uibds.£uibp1.eq("WFA")) {
			// A TA/WFA request passes its own type, parameter and key to wfa and loads with method
			// "STR".
			wfa.£wfadi.£wfaia.eval(uib.£uibds.£uibt1);
			wfa.£wfadi.£wfaib.eval(uib.£uibds.£uibp1);
			wfa.£wfadi.£wfaic.eval(uib.£uibds.£uibk1);
			wfa.£wfams.eval(Specials.BLANKS);
			wfa.£wfafu.movel("MEM", true);
			wfa.£wfame.movel("STR", true);
			wfa.£wfa();
		} else if (uib.£uibds.£uibt1.eq("F1") || uib.£uibds.£uibt1.eq("F2")) {
			// F1 and F2 both load with method "SIT" around the node in kknord, always under type
			// "F1". When neither branch matches no load is made, and the loops below walk the
			// tables wfa already holds.
			wfa.£wfadi.£wfaia.eval("F1");
			wfa.£wfadi.£wfaib.eval(Specials.BLANKS);
			wfa.£wfadi.£wfaic.eval(kknord); // ID nodo
			wfa.£wfams.eval(Specials.BLANKS);
			wfa.£wfafu.movel("MEM", true);
			wfa.£wfame.movel("SIT", true);
			wfa.£wfa();
		}

		// * Apertura XML grafo e insieme dei nodi
		jax.£jaxdsgen.£jaxcp.eval(xml.get(1).qTrim());
		// xml(1) opens the graph and xml(2) the node set, each written as its own record.
		jax.£jax_add();
		jax.£jaxdsgen.£jaxcp.eval(xml.get(2).qTrim());
		jax.£jax_add();

		// *
		// * NODI / VERTICI GRAFO
		luoIndex.eval(1);
		// Places run from index 1 up to and including $luo and stop as soon as qRunnable is false;
		// the later loops check it too, but the closing tags below are still written.
		while (qRPJ.qRunnable() && luoIndex.le(wfa.$luo)) {
			wfa.dsluog.get(luoIndex);

			// Se non ci sono coordinate, uso 0999
			posx.movel(wfa.dsluog.current().xlxpos, true);
			posy.movel(wfa.dsluog.current().xlypos, true);
			// A blank coordinate becomes "0999", so a place without a stored position still gets
			// an x or y value.
			if (posx.eq(Specials.BLANKS))
				posx.eval("0999");
			if (posy.eq(Specials.BLANKS))
				posy.eval("0999");

			// Colore nodo: blu se ha un token, verde per tipo I, rosso per tipo F, altrimenti nero
			bck.clear();
			col.clear();
			// First match wins: a non-blank token, then type "I", then type "F". Example: blank
			// token and xltilu "F" gives rosso, so backColor is FF0000.
			if (wfa.dsluog.current().xltoke.ne(Specials.BLANKS))
				bck.eval(blu);
			else if (wfa.dsluog.current().xltilu.eq("I"))
				bck.eval(verde);
			else if (wfa.dsluog.current().xltilu.eq("F"))
				bck.eval(rosso);
			else
				bck.eval(nero);

			// Descrizione vertice corrente
			xxdesl.clear();
			// The caption falls back to the place code xlcluo when the description is blank.
			if (wfa.dsluog.current().xldluo.ne(Specials.BLANKS))
				xxdesl.eval(wfa.dsluog.current().xldluo);
			else
				xxdesl.eval(wfa.dsluog.current().xlcluo);

			// carico il Vertice
			jax.£jaxdsgen.£jaxcp
					.eval(xml.get(3).qTrim().s() + wfa.dsluog.current().xlcluo.qTrim().s() // id
							+ xml.get(4).qTrim().s()
							+ xml.get(5).qTrim().s()
							+ xxdesl.qTrim().s() // caption vertice
							+ xml.get(6).qTrim().s()
							+ bck.s()
							+ xml.get(7).qTrim().s()
							+ xml.get(8).qTrim().s()
							+ " x=\"" + posx.s() + "\" y=\"" + posy.s() + "\" "
							+ xml.get(9).qTrim().s()
							+ xml.get(10).qTrim().s()
							+ xml.get(11).qTrim().s());

			// carico il Vertice
			jax.£jax_add();
			// The node body and the closing xml(12) tag go out as two records. Example: code A1,
			// description Start, token set, no coordinates gives <NODE nodeID="A1"
			// shape="3"><NODE_LABEL label="Start" backColor="0000FF" ...><NODE_LOCATION x="0999"
			// y="0999" visible="true"/><NODE_HINT hint="" .../>, always with an empty hint.
			jax.£jaxdsgen.£jaxcp.eval(xml.get(12).qTrim());
			jax.£jax_add();

			luoIndex.eval(luoIndex.i() + 1);

		}

		// *
		// * TRANSAZIONI (nodi del grafo)
		tranIndex.eval(1);
		// Transactions run from 1 to $tra under the same qRunnable check.
		while (qRPJ.qRunnable() && tranIndex.le(wfa.$tra)) {
			wfa.dstran.get(tranIndex);

			// Se non ci sono coordinate, uso 0999
			posx.movel(wfa.dstran.current().xtxpos, true);
			posy.movel(wfa.dstran.current().xtypos, true);
			if (posx.eq(Specials.BLANKS))
				posx.eval("0999");
			if (posy.eq(Specials.BLANKS))
				posy.eval("0999");

			// Colore nodo: se questa transazione è collegata alla richiesta corrente
			// coloro di nero
			if (uib.£uibds.£uibt1.eq("F2"))
				wfimper.chain(kkimpe);
			// For F2 the chain just above re-reads the selected impegno on every pass, because
			// coshint's chain on xtimpe in an earlier pass moves wfimper to another record, and
			// the colour test below needs f2tran of the selected one.
			bck.clear();
			col.clear();
			// First match wins: TA/WFA always gives blu. For F2, the transaction named in f2tran
			// gives nero. Otherwise an xtstat other than "5" gives blu, and status "5" gives rosso
			// with a blank xteseg or verde with one set. Example: xtstat "5" with xteseg filled
			// gives 00FF00.
			if (uib.£uibds.£uibt1.eq("TA") && uib.£uibds.£uibp1.eq("WFA"))
				bck.eval(blu);
			else if (uib.£uibds.£uibt1.eq("F2") && wfimper.get().f2tran.eq(wfa.dstran.current().xtctra))
				bck.eval(nero);
			else if (wfa.dstran.current().xtstat.ne("5"))
				bck.eval(blu);
			else if (wfa.dstran.current().xtstat.eq("5") && wfa.dstran.current().xteseg.eq(Specials.BLANKS))
				bck.eval(rosso);
			else if (wfa.dstran.current().xteseg.ne(Specials.BLANKS) && wfa.dstran.current().xtstat.eq("5"))
				bck.eval(verde);

			// Recupero i dettagli dalla transazione, per anticipare cosa c'è
			xxhint.clear();
			// Only a transaction with an impegno gets a hint; the chain also leaves wfimper on
			// that impegno, whose fields the F2 object record below reads.
			if (wfa.dstran.current().xtimpe.ne(Specials.BLANKS)) {
				wfimper.chain(wfa.dstran.current().xtimpe);
				coshint();
			}

			// carico la Transaction
			jax.£jaxdsgen.£jaxcp
					.eval(xml.get(3).qTrim().s() + wfa.dstran.current().xtctra.qTrim().s() // id
							+ xml.get(26).qTrim().s()
							+ xml.get(5).qTrim().s()
							+ wfa.dstran.current().xtctra.qTrim().s() + ": "
							+ wfa.dstran.current().xtdtra.qTrim().s() // caption
							+ xml.get(6).qTrim().s()
							+ bck.s() // background colore
							+ xml.get(27).qTrim().s()
							+ xml.get(8).qTrim().s()
							+ " x=\"" + posx.s() + "\" y=\"" + posy.s() + "\" " + xml.get(9).qTrim().s()
							+ xml.get(10).qTrim().s()
							+ xxhint.qTrim().s() // HINT
							+ xml.get(11).qTrim().s());
			// Transactions use shape 1 from xml(26), fontSize 15 from xml(27), a caption of "code:
			// description", and the hint from coshint inside the NODE_HINT attribute.
			jax.£jax_add();
			// Between the node body and its closing tag each transaction gets one object record
			// via £jax_addo: the linked impegno as type F2, or without one an F5 object keyed by
			// £uibk1 and the transaction code.
			if (wfa.dstran.current().xtimpe.ne(Specials.BLANKS)) {
				jax.£jaxdsogg.£jaxt1.eval("F2");
				jax.£jaxdsogg.£jaxp1.eval(wfimper.get().f2timp);
				jax.£jaxdsogg.£jaxk1.eval(wfimper.get().f2impe);
				jax.£jaxdsogg.£jaxd1.eval(wfimper.get().f2desc);
				jax.£jaxdsogg.£jaxen.eval("/>");
				jax.£jax_addo();
			} else {
				jax.£jaxdsogg.£jaxt1.eval("F5");
				jax.£jaxdsogg.£jaxp1.eval(uib.£uibds.£uibk1);
				jax.£jaxdsogg.£jaxk1.eval(wfa.dstran.current().xtctra);
				jax.£jaxdsogg.£jaxd1.eval(Specials.BLANKS);
				jax.£jaxdsogg.£jaxen.eval("/>");
				jax.£jax_addo();
			}

			jax.£jaxdsgen.£jaxcp.eval(xml.get(12).qTrim());
			jax.£jax_add();

			tranIndex.eval(tranIndex.i() + 1);

		}

		// Chiusura nodi e apertura archi
		jax.£jaxdsgen.£jaxcp.eval(xml.get(13).qTrim());
		// PUT RECORD
		jax.£jax_add();
		// After xml(13) closes the node set, xml(14) opens the edge set as a separate record.
		jax.£jaxdsgen.£jaxcp.eval(xml.get(14).qTrim());
		// PUT RECORD
		jax.£jax_add();

		// *
		// * LEGAMI: ARCHI
		archIndex.eval(1);
		// Arcs run from 1 to $arc and each becomes one EDGE record; xml(15) is loaded untrimmed,
		// then trimmed when it becomes the prefix of the concatenation.
		while (qRPJ.qRunnable() && archIndex.le(wfa.$arc)) {
			// Example: xatiar "T", xactra T1, xacluo L2, xadarc go gives <EDGE fromID="T1"
			// toID="L2" type="3" length="50" visible="true" color="000000" descr="go"/>; any other
			// xatiar swaps the two IDs.
			wfa.dsarch.get(archIndex);

			// Carico l'arco corrente
			jax.£jaxdsgen.£jaxcp.eval((QString) xml.get(15));

			// Transazione
			if (wfa.dsarch.current().xatiar.eq("T")) {
				// carico l'Arco
				jax.£jaxdsgen.£jaxcp
						.eval(jax.£jaxdsgen.£jaxcp.qTrim().s()
								+ wfa.dsarch.current().xactra.qTrim().s() + xml.get(16).qTrim().s() // fromID
								+ wfa.dsarch.current().xacluo.qTrim().s() + xml.get(17).qTrim().s() // toID
								+ wfa.dsarch.current().xadarc.qTrim().s() + xml.get(28).qTrim().s()); // descr=link
			} else {
				// carico l'Arco invertito - Direzione
				jax.£jaxdsgen.£jaxcp
						.eval(jax.£jaxdsgen.£jaxcp.qTrim().s()
								+ wfa.dsarch.current().xacluo.qTrim().s() + xml.get(16).qTrim().s() // fromID
								+ wfa.dsarch.current().xactra.qTrim().s() + xml.get(17).qTrim().s() // toID
								+ wfa.dsarch.current().xadarc.qTrim().s() + xml.get(28).qTrim().s()); // descr=link
			}

			// carico l'Arco
			jax.£jax_add();

			archIndex.eval(archIndex.i() + 1);
		}

		// xml(18) closes the edge set; then xml(19) to xml(25), the parameter block and the
		// closing TOUCHGRAPH_LB tag, go out together as one record.
		jax.£jaxdsgen.£jaxcp.eval(xml.get(18).qTrim());
		// PUT RECORD
		jax.£jax_add();

		// *
		// * PARAMETRI (offset, rotazione, zoom)
		jax.£jaxdsgen.£jaxcp
				.eval(xml.get(19).qTrim().s() + xml.get(20).qTrim().s() + xml.get(21).qTrim().s()
						+ xml.get(22).qTrim().s() + xml.get(23).qTrim().s() + xml.get(24).qTrim().s()
						+ xml.get(25).qTrim().s());
		// PUT RECORD
		jax.£jax_add();
	}

	// ===============================================
	// coshint - Cosa contiene la transazione ?
	// ===============================================
	public void coshint() {

		// Six attribute reads on the F2 object keyed by the transaction's xtimpe, each setting
		// every input field again before calling £oav. Methods "V" and "VTS" and the output field,
		// £oavsi or £oavov, vary by attribute, so each read's output field must stay paired with
		// its attribute or another value lands in the hint.
		oav.£oavfu.eval("ATT");
		oav.£oavme.eval("V");
		oav.£oavt1.eval("F2");
		oav.£oavp1.eval(Specials.BLANKS);
		oav.£oavc1.eval(wfa.dstran.current().xtimpe);
		oav.£oavat.eval("J/G03");
		oav.£oav();
		// movel with padding replaces the whole field, so no text from the previous transaction
		// remains.
		xxstat.movel(oav.£oavsi, true);

		oav.£oavfu.eval("ATT");
		oav.£oavme.eval("VTS");
		oav.£oavt1.eval("F2");
		oav.£oavp1.eval(Specials.BLANKS);
		oav.£oavc1.eval(wfa.dstran.current().xtimpe);
		oav.£oavat.eval("J/A10");
		oav.£oav();
		xxdata.movel(oav.£oavsi, true);

		oav.£oavfu.eval("ATT");
		oav.£oavme.eval("V");
		oav.£oavt1.eval("F2");
		oav.£oavp1.eval(Specials.BLANKS);
		oav.£oavc1.eval(wfa.dstran.current().xtimpe);
		oav.£oavat.eval("J/A11");
		oav.£oav();
		xxoraa.movel(oav.£oavov, true);

		oav.£oavfu.eval("ATT");
		oav.£oavme.eval("V");
		oav.£oavt1.eval("F2");
		oav.£oavp1.eval(Specials.BLANKS);
		oav.£oavc1.eval(wfa.dstran.current().xtimpe);
		oav.£oavat.eval("J/A33");
		oav.£oav();
		xxuten.movel(oav.£oavov, true);

		oav.£oavfu.eval("ATT");
		oav.£oavme.eval("VTS");
		oav.£oavt1.eval("F2");
		oav.£oavp1.eval(Specials.BLANKS);
		oav.£oavc1.eval(wfa.dstran.current().xtimpe);
		oav.£oavat.eval("J/A31");
		oav.£oav();
		xxdate.movel(oav.£oavsi, true);

		oav.£oavfu.eval("ATT");
		oav.£oavme.eval("V");
		oav.£oavt1.eval("F2");
		oav.£oavp1.eval(Specials.BLANKS);
		oav.£oavc1.eval(wfa.dstran.current().xtimpe);
		oav.£oavat.eval("J/A32");
		oav.£oav();
		xxorae.movel(oav.£oavov, true);

		// Cosa contiene l'impegno collegato (hint del nodo, sarebbe la Descrizione)
		xxhint.eval("<b>" + xxstat.qTrim().s() + "</b><br>" + txt.get(1).qTrim().s() + " " + xxdata.s() + "<br>"
				+ txt.get(2).qTrim().s() + " " + xxoraa.s() + "<br>" + txt.get(3).qTrim().s() + " <b>" + xxuten.s()
				+ "</b><br>" + txt.get(4).qTrim().s() + " " + xxdate.s() + "<br>" + txt.get(5).qTrim().s() + " "
				+ xxorae.s() + "<br>");

		// The assembled hint is a bold status followed by five label/value lines separated by
		// <br>. It goes through jax.p_rxsos with a null second argument, and the result replaces
		// xxhint. Values are not trimmed, so each field's trailing blanks stay in the text.
		xxhint.eval(jax.p_rxsos(xxhint.s(), null));

	}

	// ==========================================================
	// INIZI - Inizializzazioni varie ed i/o iniziali
	// ==========================================================
	public void £inizi() {

		// The TRA call on the texts runs only when ££b£2i is not blank; that value is passed as
		// £a£bi_li.
		if (bua3.b£2$ds.££b£2i.ne(Specials.BLANK))
			£iniztr();

		jax.£jax_inzp();
		jax.£jax_inz();

		// Colori
		nero.movel("000000", true);
		// The four colour fields get values only here, so the backColor written by expgra depends
		// on this method.
		rosso.movel("FF0000", true);
		verde.movel("00FF00", true);
		blu.movel("0000FF", true);
	}

	// ==========================================================
	// INIZTR - Funzione TRA sui testi del programma
	// ==========================================================
	public void £iniztr() {

		aua3b.£a£bdsi.£a£bi_fu.eval("TRA");

		aua3b.£a£bdsi.£a£bi_me.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_al.eval(Specials.BLANKS);

		aua3b.£a£bdsi.£a£bi_ti.eval("OJ*PGM");
		aua3b.£a£bdsi.£a£bi_co.eval(programName);
		aua3b.£a£bdsi.£a£bi_li.eval(bua3.b£2$ds.££b£2i);
		aua3b.£a£bdsi.£a£bi_dt.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d1.eval("TXT");
		aua3b.£a£bdsi.£a£bi_d2.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d3.eval(Specials.BLANKS);
		aua3b.£a£bdsi.£a£bi_d4.eval(Specials.BLANKS);

		// Passo i testi alla funzione e li riprendo aggiornati
		aua3b.£a£bio.eval(txt);
		// txt goes in through £a£bio with its element count in £a£bi_ne, and after £a£b the array
		// is copied back, so the hint labels become whatever the call leaves there.
		aua3b.£a£bdsi.£a£bi_ne.eval(qRPJ.qElem(txt));
		aua3b.£a£b();
		txt.eval(aua3b.£a£bio);

	}

	// ==========================================================
	// IMP0 - Operazioni di Input 0
	// ==========================================================
	public void imp0() {
		// Delegates the opening output step to jax; _main calls it before anything else.
		jax.£jax_imp0();
	}

	// ==========================================================
	// FIN0 - Operazioni di Fine 0
	// ==========================================================
	public void fin0() {
		// Delegates the closing step to jax; _main calls it after expgra, whether or not graph XML
		// was built.
		jax.£jax_fin0();
	}

	public void £jax_log() {
	}

}
