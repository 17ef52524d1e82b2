/*
 * Releases job resources in a fixed order: it ends debug mode and any service job, deletes every
 * job-level file override, reclaims resources opened below the caller, and reclaims eligible
 * activation groups. The program takes no parameters.
 */
package com.telbetix.erp.pgm.display.gen;

import javax.inject.Inject;

import org.telbetix.sys.il.data.annotation.Main;
import org.telbetix.sys.il.data.annotation.Program;
import org.telbetix.sys.os.pgm.rpj.RPJCommandSupport;
import org.telbetix.sys.os.pgm.rpj.RPJDisplaySupport;
import org.telbetix.sys.os.pgm.rpj.RPJProgram;
import org.telbetix.sys.os.pgm.rpj.RPJProgramSupport;

/**
 *  Rilascio risorse
 */
@Program(name = "RLCL")
public class RLCL extends RPJProgram {

	private static final long serialVersionUID = 1L;

	public RLCL() {
	}

	@Inject
	private RPJProgramSupport programSupport;	
	@Inject
	private RPJCommandSupport commandSupport;	
	@Inject
	private RPJDisplaySupport displaySupport;	
		@Main
		public void _main() {
			commandSupport.qExecute(this, "ENDDBG");   // Rilascio debug
			commandSupport.qExecute(this, "ENDSRVJOB");// Serv Job termina
			commandSupport.qExecute(this, "DLTOVR     FILE(*ALL) LVL(*JOB)");
			commandSupport.qExecute(this, "RCLRSC     LVL(*CALLER)");
			commandSupport.qExecute(this, "RCLACTGRP  ACTGRP(*ELIGIBLE)");
		}
	
	
	
	
}
