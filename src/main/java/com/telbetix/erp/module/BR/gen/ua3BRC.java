/*
 * £BRC: an article's configuration. CTR INT checks the configuration £brccf of the article £brcar (of
 * the article master BRARTI0F, through BRARTI0L): the C£5 module gives it as it is kept (indicator 36
 * on when it was changed to that form) and its description £brcno (the article's and the
 * configuration). A blank configuration needs no check. No such article: 35 on, message BAS0001 (the
 * callers' message for a wrong configuration); another function: 35 on, message BAS0009.
 */
package com.telbetix.erp.module.BR.gen;

import javax.inject.Inject;

import com.telbetix.erp.file.dbf.BR.gen.BRARTI0L;
import com.telbetix.erp.module.Cbase.gen.C5Module;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.il.esam.QKSDataSet;
import org.telbetix.sys.il.esam.annotation.FileDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3BRC {

	@Inject
	private RPJProgramSupport qRPJ;

	@Inject
	private C5Module £C£5;

	@FileDef(name = "BRARTI0L")
	private QKSDataSet<BRARTI0L> articles;

	private QIndicator missing;

	@DataDef(length = 65)
	public QCharacter £brcar;
	@DataDef(length = 20)
	public QCharacter £brccf;
	@DataDef(length = 10)
	public QCharacter £brcfu;
	@DataDef(length = 15)
	public QCharacter £brcmd;
	@DataDef(length = 10)
	public QCharacter £brcme;
	@DataDef(length = 7)
	public QCharacter £brcms;
	@DataDef(length = 30)
	public QCharacter £brcno;

	public void £brc() {
		// The message, the description and 36 are cleared first, so nothing carries over from an
		// earlier call.
		£brcms.clear();
		£brcno.clear();
		qRPJ.qIN.get(36).eval(false);
		// Only the pair CTR INT is known.
		if (!£brcfu.eq("CTR") || !£brcme.eq("INT"))
			£brcms.eval("BAS0009");
		else if (£brccf.ne("")) {
			articles.chain(new QCharacter[] { £brcar }, missing);
			if (missing.b())
				£brcms.eval("BAS0001");
			else {
				£C£5.£c£5td.eval("ART");
				£C£5.£c£5cd.eval(£brcar);
				£C£5.£c£5sc.clear();
				£C£5.£c£5ds.eval(articles.get().açdear);
				£C£5.£c£5pr.eval(£brccf);
				£C£5.£c£500();
				// £brccf is overwritten with the form C5 returns. 36, set by C5, tells whether
				// that form differs.
				£brccf.eval(£C£5.£c£5pr);
				£brcno.eval(£C£5.£c£5dp);
			}
		}
		// 35 follows the message alone: it is on only when BAS0001 or BAS0009 was set.
		qRPJ.qIN.get(35).eval(£brcms.ne(""));
	}
}
