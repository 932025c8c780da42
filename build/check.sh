#!/usr/bin/env bash
# Compiles stubs/ and ALL of src/main/java (the pom's exclusions ignored) into a scratch folder and prints
# javac's errors, only those in files whose path matches the regex given ($1, default: all).
# Needs one `mvn -q compile` first (AAR classes in target/classes, class path in target/classpath.txt).
set -uo pipefail
cd "$(dirname "$0")/.."
[ -f target/classpath.txt ] || mvn -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >/dev/null
S=$(mktemp -d /tmp/check.XXXXXX)
R_DIR=$S/r APK=$S/res.ap_ bash build/resources.sh >$S/aapt.log 2>&1 || { cat $S/aapt.log; exit 1; }
find stubs src/main/java $S/r -name '*.java' 2>/dev/null > $S/files
javac -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 -d $S/classes \
  -cp "target/aar-classes:$(cat target/classpath.txt)" @$S/files > $S/javac.log 2>&1
python3 - "${1:-.}" $S/javac.log <<'PY'
import re, sys
pat = re.compile(sys.argv[1]); out = []; keep = False; n = 0
for line in open(sys.argv[2], encoding='utf-8', errors='replace'):
    m = re.match(r'^(\S+\.java):\d+: (error|warning)', line)
    if m:
        keep = bool(pat.search(m.group(1))) and m.group(2) == 'error'; n += keep
    elif re.match(r'^\d+ (errors?|warnings?)', line):
        keep = False
    if keep: out.append(line)
sys.stdout.write(''.join(out)); print(f'{n} errors in files matching {sys.argv[1]}')
PY
rm -rf "$S"
