package com.telbetix.erp.module.Bua3.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £CRI: asks B£CRI1 whether program £cripg may run function £crifu (method £crime): it answers
 * with the message £crims (blank: it may) and the level £crilc.
 */
public class ua3CRI {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 10)
	public QCharacter £cripg;
	@DataDef(length = 10)
	public QCharacter £crifu;
	@DataDef(length = 10)
	public QCharacter £crime;
	@DataDef(length = 7)
	public QCharacter £crims;
	@DataDef(length = 1)
	public QCharacter £crilc;

	public void £cri() {
		// B£CRI1 answers in £crims and £crilc. The five fields follow its parameter order.
		qRPJ.qCall("B\u00a3CRI1", £cripg, £crifu, £crime, £crims, £crilc);
	}
}
