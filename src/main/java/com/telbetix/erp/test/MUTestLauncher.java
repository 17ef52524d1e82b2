/*
 * Directory-based test launcher, tagged with the ILDATA category, that supplies the inherited
 * launcher's runners directory path.
 */
package com.telbetix.erp.test;

import org.telbetix.sys.dk.test.annotation.Test;
import org.telbetix.sys.dk.test.base.DirectoryTestLauncherImpl;

@Test(category = "ILDATA")
public class MUTestLauncher extends DirectoryTestLauncherImpl {

	@Override
	public String getRunnersDirPath() {
		// The concatenation yields "/MU.gen/", with both a leading and a trailing slash.
		return "/MU" + ".gen/";
	}

}
