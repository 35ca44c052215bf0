/*
 * The two output formats offered: plain text or YAML.
 */
package unnamed;

public enum OutputFormat {
   PlainText,
   Yaml;
}
