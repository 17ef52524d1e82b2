/*
 * £ED: the fields its callers exchange with it.
 */
package com.telbetix.erp.module.ED.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.*;
import org.telbetix.sys.il.data.annotation.DataDef;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

public class ua3ED {

	@Inject
	private RPJProgramSupport qRPJ;

	/**
	 * The 60 declared here is 15 + 15 + 15 + 10 + 5, the lengths of the five £EDPDS subfields in
	 * order, so a change to any of those lengths needs this total changed to match.
	 */
	@DataDef(length = 60)
	public £EDPDS £edpds;

	public static class £EDPDS extends QDataStructWrapper {

		private static final long serialVersionUID = 1L;

		@DataDef(length = 15)
		public QCharacter £edpid;
		@DataDef(length = 15)
		public QCharacter £edpio;
		@DataDef(length = 15)
		public QCharacter £edpmm;
		@DataDef(length = 10)
		public QCharacter £edpnl;
		@DataDef(length = 5)
		public QCharacter £edptm;
	}
}
