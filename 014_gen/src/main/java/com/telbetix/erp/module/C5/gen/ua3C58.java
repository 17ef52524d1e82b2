package com.telbetix.erp.module.C5.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3C58 {

	@Inject
	private RPJProgramSupport qRPJ;

}
