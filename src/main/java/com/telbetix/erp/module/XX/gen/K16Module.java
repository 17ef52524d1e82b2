package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.XX.gen.TABEL01L;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.QIndicator;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £K16: the provider of a scope of use (mail, messages to the app…): the element £k16i_am of set
 * K16 of the tables file, its provider in the free data (1-15). A scope that has none: 35 on,
 * message BAS0007 of MSGBA with the scope in £k16o_tx; another request: BAS0009.
 */
public class K16Module {

	@Inject
	private RPJProgramSupport qRPJ;

	@FileDef(name = "TABEL01L")
	private QKSDataSet<TABEL01L> tabel;

	private QIndicator missing;

	public static class K16DSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £k16i_fu;
		@DataDef(length = 10)
		public QCharacter £k16i_me;
		@DataDef(length = 15)
		public QCharacter £k16i_am;
	}

	public static class K16DSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 15)
		public QCharacter £k16o_pr;
		@DataDef(length = 7)
		public QCharacter £k16o_ms;
		@DataDef(length = 10)
		public QCharacter £k16o_fi;
		@DataDef(length = 100)
		public QCharacter £k16o_tx;
	}

	public K16DSI £k16dsi;
	public K16DSO £k16dso;

	public void £k16() {
		// Cleared first, so a failed request leaves £k16o_pr blank.
		£k16dso.clear();
		// Only a blank function and a blank method ask for the provider; anything else gets
		// BAS0009 without reading the file.
		boolean known = £k16dsi.£k16i_fu.eq("") && £k16dsi.£k16i_me.eq("");
		boolean found = false;
		if (known) {
			tabel.chain(new QCharacter[] { QCharacter.of("K16"), £k16dsi.£k16i_am }, missing);
			// A record is not enough: the first 15 characters of its free data (the length of
			// £k16o_pr) must hold a provider.
			found = !missing.b() && !tabel.get().ttlibe.s().substring(0, 15).isBlank();
			if (found)
				£k16dso.£k16o_pr.eval(tabel.get().ttlibe.s().substring(0, 15));
		}
		if (!found) {
			£k16dso.£k16o_ms.eval(known ? "BAS0007" : "BAS0009");
			£k16dso.£k16o_fi.eval("MSGBA");
			// The scope goes in £k16o_tx for BAS0009 as well as for BAS0007.
			£k16dso.£k16o_tx.eval(£k16dsi.£k16i_am.trimR());
		}
		qRPJ.qIN.get(35).eval(!found);
	}
}
