package com.telbetix.erp.module.BR.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class BrTransaction {

	@Inject
	private RPJProgramSupport qRPJ;

}
