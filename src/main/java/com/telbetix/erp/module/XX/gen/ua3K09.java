package com.telbetix.erp.module.XX.gen;

import org.telbetix.sys.il.data.QCharacter;
import org.telbetix.sys.il.data.QDataStructWrapper;
import org.telbetix.sys.il.data.annotation.DataDef;

/**
 * £K09: where the files of an object are kept in the integrated file system (see £H80). Function
 * OGG for the object of type £k09i_tp, parameter £k09i_pa and code £k09i_cd: method FLR gives its
 * folder, /objects/&lt;type&gt;/&lt;parameter&gt;/&lt;code&gt;, method IMG its image, image.jpg in that
 * folder; the path comes back in £k09o_cd with the object's type and parameter (all blank for
 * another request).
 */
public class ua3K09 {

	public static class K09DI extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 10)
		public QCharacter £k09i_fu;
		@DataDef(length = 10)
		public QCharacter £k09i_me;
		@DataDef(length = 2)
		public QCharacter £k09i_tp;
		@DataDef(length = 10)
		public QCharacter £k09i_pa;
		@DataDef(length = 15)
		public QCharacter £k09i_cd;
	}

	public static class K09DO extends QDataStructWrapper {
		private static final long serialVersionUID = 1L;
		@DataDef(length = 2)
		public QCharacter £k09o_tp;
		@DataDef(length = 10)
		public QCharacter £k09o_pa;
		@DataDef(length = 256)
		public QCharacter £k09o_cd;
	}

	public K09DI £k09di;
	public K09DO £k09do;

	public void £k09() {
		// Clearing first makes another request return all blank.
		£k09do.clear();
		String request = £k09di.£k09i_fu.trimR() + "/" + £k09di.£k09i_me.trimR();
		// Both leading and trailing blanks are dropped from type and parameter.
		String type = £k09di.£k09i_tp.trimR().trim(), parameter = £k09di.£k09i_pa.trimR().trim();
		// A blank parameter becomes "-" so the path keeps its segments: type "CL", blank parameter
		// and code "A1" give "/objects/CL/-/A1".
		String folder = "/objects/" + type + "/" + (parameter.isEmpty() ? "-" : parameter) + "/" + £k09di.£k09i_cd.trimR().trim();
		if (request.equals("OGG/FLR") || request.equals("OGG/IMG")) {
			// The parameter comes back trimmed, and blank rather than "-".
			£k09do.£k09o_tp.eval(type);
			£k09do.£k09o_pa.eval(parameter);
			£k09do.£k09o_cd.eval(request.endsWith("IMG") ? folder + "/image.jpg" : folder);
		}
	}
}
