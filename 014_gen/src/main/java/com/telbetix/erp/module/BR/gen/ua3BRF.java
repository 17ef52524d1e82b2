package com.telbetix.erp.module.BR.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3BRF {

	@Inject
	private RPJProgramSupport qRPJ;

	@DataDef(length = 3)
	public QCharacter £brfel;
	@DataDef(length = 15)
	public QCharacter £brflb;
	@DataDef(length = 3)
	public QCharacter £brfst;

	public void £brf() {
		qRPJ.qIN.get(35).eval(true);
	}
}
