package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £AUO: the authority of the user on an object (function £auoi_funz, method £auoi_meto, object type,
 * parameter and code), which the program B£AUO0 gives back in £auodso (the level £auoo_live).
 */
public class ua3AUO {

	@Inject
	private RPJProgramSupport qRPJ;

	public static class AUODSI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £auoi_funz;
		@DataDef(length = 10)
		public QCharacter £auoi_meto;
		@DataDef(length = 2)
		public QCharacter £auoi_tipo;
		@DataDef(length = 10)
		public QCharacter £auoi_para;
		@DataDef(length = 15)
		public QCharacter £auoi_codi;
	}

	public static class AUODSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter £auoo_live;
	}

	@DataDef(length = 512)
	public AUODSI £auodsi;
	@DataDef(length = 512)
	public AUODSO £auodso;

	public void £auo() {
		qRPJ.qCall("B£AUO0", £auodsi, £auodso);
	}
}
