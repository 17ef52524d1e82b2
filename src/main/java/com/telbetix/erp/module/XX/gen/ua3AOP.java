package com.telbetix.erp.module.XX.gen;

import java.util.ArrayList;
import java.util.List;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * £AOP: a document made by Open Doc, the documents' composer, which this system does not reach:
 * as a plain stand-in, the document is written as lines to the outbox (Outbox) when its job
 * closes. Function AOP, method £aopme with its settings £aopsi: PAG starts a document (model,
 * document, printer), OJB/CJB open and close its job, OVA/CVA and AVA open, close and add to its
 * variables, OBD/CBD, OBR/CBR and ABR open and close its blocks and rows; £aopvar() gives the
 * variable £aopvnm the value £aopvva. The document is named £aopds.£aopnf.
 */
public class ua3AOP {

	public static class AOPDS extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 50)
		public QCharacter £aopnf;
	}

	public AOPDS £aopds;
	@DataDef(length = 10)
	public QCharacter £aopfu;
	@DataDef(length = 10)
	public QCharacter £aopme;
	@DataDef(length = 2048)
	public QCharacter £aopsi;
	@DataDef(length = 30)
	public QCharacter £aopvnm;
	@DataDef(length = 4096)
	public QCharacter £aopvva;

	/** The lines of the document being made. */
	private final List<String> document = new ArrayList<>();

	public void £aop() {
		// Any other function is ignored entirely: no line, no indicator.
		if (!£aopfu.eq("AOP"))
			return;
		String method = £aopme.trimR();
		// PAG starts afresh and drops the lines of a document never closed by CJB.
		if (method.equals("PAG"))
			document.clear();
		// Each call adds the method and its settings as one line, e.g. "OVA x".
		document.add(method + (£aopsi.trimR().isEmpty() ? "" : " " + £aopsi.trimR()));
		if (method.equals("CJB")) {
			// The name goes first, so it is the document's first line.
			document.add(0, "Name: " + £aopds.£aopnf.trimR());
			// A copy is passed, so the clear below cannot touch the lines being written.
			Outbox.send("AOP", new ArrayList<>(document));
			document.clear();
		}
	}

	/**
	 * Variables are added in call order, open block or not.
	 */
	public void £aopvar() {
		document.add("VAR " + £aopvnm.trimR() + "=" + £aopvva.trimR());
	}
}
