/*
 * £PCT: the documents' parameters (function DPA). The parameters of a kind of document are the
 * elements of the tables file's set "DP" followed by the kind £pctms (_PR, _VT, _VR, _VJ…): element
 * the parameter's code, description its text, free data its settings as the callers keep them:
 * £pctca (1-50), £pctnf (51-80), £pctas (81), £pctta (82-87), £pctsd (88-89), £pctsp (90-91) and
 * £pctst (92). £pctme is the code asked for; a blank code, or one ending in '?', offers the set in
 * £G08's choice window. The parameter found or chosen gives its code and text in £pc1(1) and £pc1(2)
 * and its settings; 36 on when it was chosen. A code not in the set, no choice, a kind without
 * parameters (BAS0144) or another function: 35 (and £pct35) on, message in £pctms (file £pctfi),
 * and £pc1 blank.
 */
package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.core.jobs.QJob;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

public class ua3PCT {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private ua3G08 choice;

	@FileDef(name = "TABEL01L", userOpen = true)
	private QKSDataSet<TABEL01L> tables;

	@DataDef(length = 50)
	public QCharacter £pctca;
	@DataDef(length = 30)
	public QCharacter £pctnf;
	@DataDef(length = 1)
	public QCharacter £pctas;
	@DataDef(length = 6)
	public QCharacter £pctta;
	@DataDef(length = 2)
	public QCharacter £pctsd;
	@DataDef(length = 2)
	public QCharacter £pctsp;
	@DataDef(length = 1)
	public QCharacter £pctst;
	@DataDef(length = 10)
	public QCharacter £pctme;
	@DataDef(length = 7)
	public QCharacter £pctms;
	@DataDef(length = 10)
	public QCharacter £pctfu;
	@DataDef(length = 20, dimension = 12)
	public QArray<QCharacter> £pc1;
	/** The caller's choice settings (kept by the caller). */
	@DataDef(length = 1)
	public QCharacter £pctcs;
	@DataDef(precision = 7, scale = 3, dimension = 12)
	public QArray<QDecimal> £pc2;
	@DataDef(length = 10)
	public QCharacter £pctfi;
	@DataDef(length = 1)
	public QCharacter £pctcm;
	public QIndicator £pct35;
	public QIndicator £pct36;

	public void £pct() {
		// The kind is read before £pctms is cleared, since the same field carries the message
		// back. "_VT" gives the set "DP_VT".
		String kind = £pctms.trimR().trim();
		£pctms.clear();
		£pctfi.clear();
		£pc1.clear();
		boolean chosen = false;
		// BAS0009 stays only when the function is not DPA.
		String message = "BAS0009";
		if (£pctfu.trimR().equals("DPA")) {
			if (!tables.isOpen())
				tables.open();
			QCharacter set = QCharacter.of("DP" + kind);
			choice.£08a.clear();
			int n = 0;
			tables.setll(new QCharacter[] { set });
			// No more elements than the choice list holds are loaded, and any beyond that are
			// never offered.
			while (n < choice.£08a.capacity()) {
				tables.reade(new QCharacter[] { set });
				if (tables.eof().b())
					break;
				TABEL01L r = tables.get();
				// Each entry is the code padded or cut to 10 characters, followed by the
				// description.
				choice.£08a.get(++n).eval(String.format("%-10.10s%s", r.ttelem.trimR(), r.ttdesc.trimR()));
			}
			// BAS0144 stays when the set has no elements.
			message = "BAS0144";
			if (n > 0) {
				choice.£g08fu.eval("01");
				choice.£g08me.clear();
				choice.£g08in.eval(set);
				choice.£g08co.eval(£pctme);
				choice.£g08();
				£pctcm.eval(choice.£g08cm);
				// An empty message here means a code was found or chosen.
				message = choice.£g0835.b() ? "BAS0001" : "";
				chosen = choice.£g0836.b();
			}
			if (message.isEmpty()) {
				QIndicator none = QJob.current().getDataContext().getDataFactory().createIndicator();
				tables.chain(new QCharacter[] { set, QCharacter.of(choice.£g08co.trimR()) }, none);
				TABEL01L r = tables.get();
				// Padding to 100 keeps every substring below inside the text, even when the free
				// data is short or blank.
				String data = String.format("%-100s", r.ttlibe.s());
				£pctme.eval(r.ttelem);
				£pc1.get(1).eval(r.ttelem);
				£pc1.get(2).eval(r.ttdesc);
				// Offsets are zero-based: 0-50 is positions 1-50, and 91-92 is position 92.
				£pctca.eval(data.substring(0, 50));
				£pctnf.eval(data.substring(50, 80));
				£pctas.eval(data.substring(80, 81));
				£pctta.eval(data.substring(81, 87));
				£pctsd.eval(data.substring(87, 89));
				£pctsp.eval(data.substring(89, 91));
				£pctst.eval(data.substring(91, 92));
			}
		}
		boolean failed = !message.isEmpty();
		if (failed) {
			£pctms.eval(message);
			£pctfi.eval("B£MESS");
		}
		£pct35.eval(failed);
		£pct36.eval(chosen);
		qRPJ.qIN.get(35).eval(failed);
		qRPJ.qIN.get(36).eval(chosen);
	}
}
