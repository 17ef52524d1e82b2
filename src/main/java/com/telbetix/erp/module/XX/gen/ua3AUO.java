package com.telbetix.erp.module.XX.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 * £AUO: the authority of the user on an object (function £auoi_funz, method £auoi_meto, object type,
 * parameter and code; its class, user and whether it is a user of the system), which the program
 * B£AUO0 gives back in £auodso (the level £auoo_live, the class, function, user and levels that
 * gave it, the two objects it went through, message, file, command and the 35/36 flags).
 */
public class ua3AUO {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * The request: function and method, then the object (type, parameter, code), class, user and
	 * whether the user is a user of the system.
	 */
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
		@DataDef(length = 10)
		public QCharacter £auoi_clas;
		@DataDef(length = 10)
		public QCharacter £auoi_uten;
		@DataDef(length = 1)
		public QCharacter £auoi_nusr;
	}

	/**
	 * Levels and origins of the authority: the level given, then the class, function and user it
	 * came from, and the same for the two objects it went through.
	 */
	public static class AUODSO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter £auoo_live;
		@DataDef(length = 10)
		public QCharacter £auoo_clor;
		@DataDef(length = 40)
		public QCharacter £auoo_fuor;
		@DataDef(length = 10)
		public QCharacter £auoo_utor;
		@DataDef(length = 2)
		public QCharacter £auoo_uslu;
		@DataDef(length = 2)
		public QCharacter £auoo_usla;
		@DataDef(length = 2)
		public QCharacter £auoo_tip1;
		@DataDef(length = 10)
		public QCharacter £auoo_par1;
		@DataDef(length = 15)
		public QCharacter £auoo_cod1;
		@DataDef(length = 2)
		public QCharacter £auoo_liv1;
		@DataDef(length = 10)
		public QCharacter £auoo_clo1;
		@DataDef(length = 18)
		public QCharacter £auoo_fuo1;
		@DataDef(length = 10)
		public QCharacter £auoo_uto1;
		@DataDef(length = 2)
		public QCharacter £auoo_usl1;
		@DataDef(length = 2)
		public QCharacter £auoo_tip2;
		@DataDef(length = 10)
		public QCharacter £auoo_par2;
		@DataDef(length = 15)
		public QCharacter £auoo_cod2;
		@DataDef(length = 2)
		public QCharacter £auoo_liv2;
		@DataDef(length = 10)
		public QCharacter £auoo_clo2;
		@DataDef(length = 19)
		public QCharacter £auoo_fuo2;
		@DataDef(length = 10)
		public QCharacter £auoo_uto2;
		@DataDef(length = 2)
		public QCharacter £auoo_usl2;
		@DataDef(length = 7)
		public QCharacter £auoo_mess;
		@DataDef(length = 10)
		public QCharacter £auoo_file;
		@DataDef(length = 2)
		public QCharacter £auoo_cmnd;
		@DataDef(length = 1)
		public QCharacter £auoo_in35;
		@DataDef(length = 1)
		public QCharacter £auoo_in36;
	}

	/**
	 * The parameter is 512 long; the named subfields of AUODSI take only 68 of it
	 * (10+10+2+10+15+10+10+1).
	 */
	@DataDef(length = 512)
	public AUODSI £auodsi;
	/**
	 * Likewise 512 long, of which the named subfields of AUODSO take 226.
	 */
	@DataDef(length = 512)
	public AUODSO £auodso;

	public void £auo() {
		// Everything comes from B£AUO0: this routine resets no field and sets no indicator, so the
		// 35/36 flags and indicator 35 are whatever that program left.
		qRPJ.qCall("B£AUO0", £auodsi, £auodso);
	}
}
